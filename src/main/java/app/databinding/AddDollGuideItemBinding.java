/*
 * Holds typed references to the views of the layout_add_doll_guide_item layout: a guide container
 * and two text views. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The data binding runtime builds the concrete
 * subclass, and the factory returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class AddDollGuideItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout guideLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;

    /**
     * Called by the runtime's subclass with views already found in the inflated tree.
     * _localFieldCount goes to the base class, which sizes its observer slots from it. The
     * parameter order must match what the subclass passes, because the two TextView parameters
     * would accept each other's view without a compile error.
     */
    public AddDollGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout guideLayout
        , android.widget.TextView titleText
        , android.widget.TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLayout = guideLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static AddDollGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the component registered through DataBindingUtil.setDefaultComponent, or
        // null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddDollGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddDollGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddDollGuideItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_doll_guide_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AddDollGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AddDollGuideItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_doll_guide_item, null, false, component);
    }
    public static AddDollGuideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddDollGuideItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddDollGuideItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_add_doll_guide_item);
    }
}
