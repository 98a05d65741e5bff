/*
 * Gives typed access to the views of the activity_app_update layout, including the nested binding
 * of an included confirm/cancel panel. Every static bind and inflate overload ends in a
 * ViewDataBinding call keyed by R.layout.activity_app_update, and the overloads without a
 * component argument fill in DataBindingUtil's default component. The class is abstract, so
 * instances come from a subclass that passes the views to the constructor. The constructor stores
 * them in final fields that callers read directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Binding object of the included panel; that panel's views are reached through it, not through
     * fields of this class.
     */
    @NonNull
    public final ConfirmCancelDialogBinding includedPanel;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
     * it; the view arguments are only stored.
     */
    public AppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConfirmCancelDialogBinding includedPanel, ConstraintLayout clContent, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedPanel = includedPanel;
        this.clContent = clContent;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    /**
     * Shortcut that supplies the default binding component.
     */
    public static AppUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the activity_app_update layout id and casts the
        // result to this type.
        return (AppUpdateBinding)ViewDataBinding.bind(component, view, R.layout.activity_app_update);
    }

    @NonNull
    public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent is used for layout parameters, and the view is added to it only when attachToRoot
     * is true.
     */
    @NonNull
    public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return (AppUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_update, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is detached and the caller must add
        // it to a hierarchy.
        return (AppUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_update, null, false, component);
    }
}
