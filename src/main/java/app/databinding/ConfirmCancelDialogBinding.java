/*
 * Gives typed access to the button bar, the two button labels and the divider of
 * layout_dialog_confirm_cancel, and creates the binding from an inflated view or by inflating the
 * layout. Calls without a component fill in DataBindingUtil's default component and go to the
 * overloads that take one. Those overloads give the layout id to ViewDataBinding and cast the
 * result. AlbumDetailBinding holds one of these as a nested field, so the same views are also
 * reached through that binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class ConfirmCancelDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final View dividerView;

    /**
     * Views are matched by argument position. cancelText and confirmText share a type, so swapping
     * them compiles but exchanges the two buttons.
     */
    public ConfirmCancelDialogBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout buttonBar, TextView cancelText, TextView confirmText, View dividerView) {
        // localFieldCount is handed to the base class as the number of observable fields it
        // tracks.
        super(bindingComponent, rootView, localFieldCount);
        this.buttonBar = buttonBar;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
    }

    public static ConfirmCancelDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmCancelDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id chooses which generated subclass ViewDataBinding builds, and the cast
        // relies on the view being this layout's root.
        return (ConfirmCancelDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_dialog_confirm_cancel);
    }

    @NonNull
    public static ConfirmCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; with false, the parent
        // only lends its layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ConfirmCancelDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_confirm_cancel, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ConfirmCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ConfirmCancelDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_confirm_cancel, null, false, bindingComponent);
    }
}
