/*
 * Exposes two views of section_doll_tab_function, a plain View and a FunctionView, together with
 * static factories that inflate or bind that layout. Each shorter overload adds DataBindingUtil's
 * default component and forwards to a longer one. The longest forms end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and cast the
 * result to this abstract type.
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
import com.pellero.palmesh.view.functionview.FunctionView;

public abstract class SectionDollTabFunctionBinding extends ViewDataBinding  {

    @NonNull
    public final View tabView;
    @NonNull
    public final FunctionView functionView;

    /**
     * The localFieldCount is passed through to ViewDataBinding; the two views are stored once in
     * final fields.
     */
    public SectionDollTabFunctionBinding(Object bindingComponent, View root, int localFieldCount
        , View tabView
        , FunctionView functionView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tabView = tabView;
        this.functionView = functionView;
    }

    @NonNull
    public static SectionDollTabFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller adds the root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionDollTabFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (SectionDollTabFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_function, null, false, bindingComponent);
    }

    @NonNull
    public static SectionDollTabFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionDollTabFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The tree is attached to root only when root is non-null and attachToParent is true.
        return (SectionDollTabFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_function, root, attachToParent, bindingComponent);
    }

    public static SectionDollTabFunctionBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionDollTabFunctionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of an inflated section_doll_tab_function
        // layout.
        return (SectionDollTabFunctionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.section_doll_tab_function);
    }
}
