/*
 * Gives typed access to the views of the layout_add_doll_init layout through public final fields,
 * and creates this binding either by attaching to a view already inflated from that layout or by
 * inflating it. Each factory that takes no component argument supplies DataBindingUtil's default
 * component and forwards to an overload that takes one. That overload passes the layout id to
 * ViewDataBinding and casts what comes back. The class is abstract, so the object returned is a
 * subclass that hands the views to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class AddDollInitBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    /**
     * Stores the views in the order given. Eight of the arguments are TextViews, so putting two of
     * them in the wrong order still compiles and binds the wrong view. localFieldCount goes to the
     * base class as the number of observable fields it tracks.
     */
    public AddDollInitBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, ImageView imageView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView nameText, TextView valueText, TextView levelText, TextView priceText, TextView countText, TextView statusText) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.levelText = levelText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
    }

    public static AddDollInitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDollInitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which generated subclass to build, and the cast
        // relies on the view being the root of that layout.
        return (AddDollInitBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_add_doll_init);
    }

    @NonNull
    public static AddDollInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDollInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDollInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AddDollInitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_doll_init, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AddDollInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AddDollInitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_doll_init, null, false, bindingComponent);
    }
}
