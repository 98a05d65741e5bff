/*
 * Declares the two typed views of the section_doll_tab_dynamic_head layout, an icon and a title,
 * and the static ways to obtain them. The inflate overloads create a new view tree, and bind wraps
 * an existing one. Every overload without a component argument delegates, using
 * DataBindingUtil.getDefaultComponent(), to the deprecated form that takes a component. The
 * concrete binding returned by the library supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.R;

public abstract class DollTabDynamicHeadBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final TextView title;

    /**
     * The superclass uses _localFieldCount to size its observer slots. icon and title are stored
     * exactly as given.
     */
    public DollTabDynamicHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @androidx.annotation.NonNull
    public static DollTabDynamicHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DollTabDynamicHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passing a null parent and false inflates a tree that is not attached to any container.
        return (DollTabDynamicHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_dynamic_head, null, false, component);
    }

    @androidx.annotation.NonNull
    public static DollTabDynamicHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DollTabDynamicHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the tree is also added to root. The cast assumes the library
        // returns a binding for this layout.
        return (DollTabDynamicHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_dynamic_head, root, attachToRoot, component);
    }

    public static DollTabDynamicHeadBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DollTabDynamicHeadBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the layout id so the library can create the matching binding for view.
        return (DollTabDynamicHeadBinding)ViewDataBinding.bind(component, view, R.layout.section_doll_tab_dynamic_head);
    }

}
