/*
 * Binding for the fragment_tab_pass_msg layout, whose only typed view is its root
 * ConstraintLayout. Static inflate methods create that layout through
 * ViewDataBinding.inflateInternal. Bind methods wrap a root that was already inflated. Where the
 * caller gives no binding component, both fall back to DataBindingUtil's default one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabPassMsgBinding extends ViewDataBinding {

    /**
     * Keeps only the root view, and localFieldCount passes straight through to ViewDataBinding.
     */
    public FragmentTabPassMsgBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * No parent is used, so the returned root is detached, and the caller must add it to a view
     * tree.
     */
    @NonNull
    public static app.databinding.FragmentTabPassMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the root still gets layout params from the given parent but is not
     * added to it.
     */
    @NonNull
    public static app.databinding.FragmentTabPassMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static app.databinding.FragmentTabPassMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the fragment_tab_pass_msg resource.
        return ViewDataBinding.<app.databinding.FragmentTabPassMsgBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.fragment_tab_pass_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static app.databinding.FragmentTabPassMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<app.databinding.FragmentTabPassMsgBinding>inflateInternal(inflater, com.pellero.palmesh.R.layout.fragment_tab_pass_msg, null, false, bindingComponent);
    }
    /**
     * Binds an existing fragment_tab_pass_msg root using the default component.
     */
    public static app.databinding.FragmentTabPassMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.FragmentTabPassMsgBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Narrows the library's binding for that layout to this type.
        return (app.databinding.FragmentTabPassMsgBinding)bind(bindingComponent, view, com.pellero.palmesh.R.layout.fragment_tab_pass_msg);
    }
}
