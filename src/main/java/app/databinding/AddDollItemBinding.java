/*
 * Gives typed access to the root ConstraintLayout and the divider view of the item_main_add_doll
 * layout. Callers get an instance from a static inflate overload, which builds a new view tree, or
 * from bind, which wraps a tree that already exists. Each overload without a component passes the
 * default component on to a deprecated overload. That overload gives the layout id to
 * ViewDataBinding and casts the result to this type. The two views come in once through the
 * constructor and stay in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class AddDollItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View dividerView;

    /**
     * Receives views already found in the inflated tree. Component, root and localFieldId go
     * unchanged to ViewDataBinding, and then the two views are stored.
     */
    public AddDollItemBinding(Object component, View root, int localFieldId
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.view.View dividerView
    ) {
        super(component, root, localFieldId);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
    }

    @NonNull
    public static AddDollItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overloads without a component fall back to the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false it stays detached, and
     * root, if given, only supplies layout parameters.
     */
    @NonNull
    public static AddDollItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDollItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddDollItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_add_doll, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddDollItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with a null parent and attachToRoot false, so it is unattached and gets
        // no layout parameters from a parent.
        return (AddDollItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_add_doll, null, false, component);
    }

    public static AddDollItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDollItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view by this layout id and casts it to this type.
        return (AddDollItemBinding)ViewDataBinding.bind(component, view, R.layout.item_main_add_doll);
    }
}
