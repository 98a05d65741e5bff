/*
 * Holds typed references to the views of the activity_doll_child_info_init layout so callers can
 * reach them directly, and offers static ways to get an instance. The inflateLayout and bindLayout
 * methods supply DataBindingUtil's default component and pass control to the deprecated inflate
 * and bind overloads, which hand the layout resource to ViewDataBinding. The class is abstract: a
 * concrete subclass supplies the views through the constructor, and this class only stores them.
 * backNavBar is itself a binding for an included layout, so its own views are reached through it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public abstract class ActivityDollChildInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final LinearLayout contentBlock;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LayoutBackNavigationBarBinding backNavBar;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView checkText;
    @NonNull
    public final View divider;

    /**
     * Hands the component, root view and count of observed local fields to ViewDataBinding, then
     * stores each view once in a final field that nothing reassigns.
     */
    public ActivityDollChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage, LinearLayout contentBlock, ConstraintLayout rootLayout, LayoutBackNavigationBarBinding backNavBar, RecyclerView recyclerList, TextView titleText, TextView subtitleText, TextView dayText, TextView checkText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentBlock = contentBlock;
        this.rootLayout = rootLayout;
        this.backNavBar = backNavBar;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dayText = dayText;
        this.checkText = checkText;
        this.divider = divider;
    }

    /**
     * Produces a detached tree: inflate receives a null parent and attachToRoot false, so the
     * caller must set the root as content or add it to a container itself.
     */
    @NonNull
    public static ActivityDollChildInfoBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return ActivityDollChildInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static ActivityDollChildInfoBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityDollChildInfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated; it must be the root of this same layout, because
     * binding is looked up by the layout id passed in bind.
     */
    public static ActivityDollChildInfoBinding bindLayout(@NonNull View view) {
        return ActivityDollChildInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; passing null means no component, the same value the
     * default takes when none has been set on DataBindingUtil.
     */
    @NonNull
    @Deprecated
    public static ActivityDollChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDollChildInfoBinding>inflateInternal(inflater, R.layout.activity_doll_child_info_init, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDollChildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDollChildInfoBinding>inflateInternal(inflater, R.layout.activity_doll_child_info_init, root, attachToRoot, component);
    }

    /**
     * The cast depends on ViewDataBinding returning the binding class registered for
     * activity_doll_child_info_init.
     */
    @Deprecated
    public static ActivityDollChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDollChildInfoBinding)bind(component, view, R.layout.activity_doll_child_info_init);
    }
}
