/*
 * Binds the layout_doll_head layout without exposing any child view, so an instance offers only
 * the base-class API, such as getRoot(). The static methods inflate the layout or bind an existing
 * root. The short forms fill in DataBindingUtil's default component before reaching the deprecated
 * forms that name the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class DollHeadBinding extends ViewDataBinding {

    /**
     * There are no view fields, so only the component, the root and the observed-field count reach
     * the base class.
     */
    public DollHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DollHeadBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DollHeadBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DollHeadBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DollHeadBinding) inflateInternal(inflater, R.layout.layout_doll_head, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DollHeadBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DollHeadBinding) inflateInternal(inflater, R.layout.layout_doll_head, parent, attachToParent, bindingComponent);
    }

    /**
     * Casts the base helper's result, so the view must be the root of a layout_doll_head layout.
     */
    public static DollHeadBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DollHeadBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (DollHeadBinding)bind(bindingComponent, view, R.layout.layout_doll_head);
    }
}
