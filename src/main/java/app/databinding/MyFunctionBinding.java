/*
 * Exposes the root, title and FunctionView of section_my_function as final fields, and builds the
 * binding from an inflated view or by inflating the layout. The overloads without a component
 * supply DataBindingUtil's default and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.functionview.FunctionView;

public abstract class MyFunctionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FunctionView functionView;

    /**
     * Each view is stored once in a final field. localFieldCount goes to the base class as its
     * count of observed fields.
     */
    public MyFunctionBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, TextView titleText, FunctionView functionView) {
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.functionView = functionView;
    }

    public static MyFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyFunctionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of section_my_function.
        return (MyFunctionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.section_my_function);
    }

    @NonNull
    public static MyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; with false, the parent
        // only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MyFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_my_function, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MyFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach flag, so the root comes back detached.
        return (MyFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.section_my_function, null, false, bindingComponent);
    }
}
