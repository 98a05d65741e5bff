/*
 * Gives typed access to the layout_doll_connect_network layout, whose views are grouped in threes:
 * three images, three texts and eight plain views beside a frame and two linear layouts. Every
 * static bind and inflate overload ends in a ViewDataBinding call keyed by
 * R.layout.layout_doll_connect_network, and DataBindingUtil's default component is used where the
 * caller gives none. The class is abstract, so a subclass passes the views in the constructor's
 * order and they are kept in final fields. No observable state or rebind logic lives here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DollConnectNetworkBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Container view from the layout; this class only holds the reference and adds nothing to it.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    /**
     * The eight plain View fields have no widget type beyond View, so only generic view calls such
     * as visibility and background apply to them.
     */
    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    @NonNull
    public final View viewThird;

    @NonNull
    public final View viewFourth;

    @NonNull
    public final View viewFifth;

    @NonNull
    public final View viewSixth;

    @NonNull
    public final View viewSeventh;

    @NonNull
    public final View viewEighth;

    /**
     * Arguments are stored in the order given, so a subclass must pass views in exactly this
     * order; swapping two TextView arguments would compile but point the fields at the wrong
     * views.
     */
    public DollConnectNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView ivFirst, ImageView ivSecond, ImageView ivThird, LinearLayout llFirst, LinearLayout llSecond, TextView tvFirst, TextView tvSecond, TextView tvThird, View viewFirst, View viewSecond, View viewThird, View viewFourth, View viewFifth, View viewSixth, View viewSeventh, View viewEighth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
        this.viewFifth = viewFifth;
        this.viewSixth = viewSixth;
        this.viewSeventh = viewSeventh;
        this.viewEighth = viewEighth;
    }

    /**
     * Uses the default component; the overload taking a component is marked deprecated.
     */
    public static DollConnectNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DollConnectNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (DollConnectNetworkBinding)ViewDataBinding.bind(component, view, R.layout.layout_doll_connect_network);
    }

    @NonNull
    public static DollConnectNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters, and it receives the view only when attachToRoot is
     * true.
     */
    @NonNull
    public static DollConnectNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DollConnectNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths that take a component reach this single inflateInternal call with the
        // layout id.
        return (DollConnectNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_doll_connect_network, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DollConnectNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller owns adding the view to a
        // hierarchy.
        return (DollConnectNetworkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_doll_connect_network, null, false, component);
    }
}
