package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * Typed view holder for layout_dialog_confirm_cancel. AlbumDetailBinding also holds one as its
 * confirmDialog field, so renaming or retyping a field here affects that screen too.
 */
public abstract class ConfirmCancelDialogBinding extends ViewDataBinding {

    @n0_2
    public final LinearLayout buttonBar;

    @n0_2
    public final TextView confirmText;

    @n0_2
    public final TextView cancelText;

    @n0_2
    public final View dividerView;

    /**
     * Views are matched by argument position. confirmText and cancelText share a type, so swapping
     * them compiles but exchanges the two buttons.
     */
    public ConfirmCancelDialogBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout buttonBar, TextView confirmText, TextView cancelText, View dividerView) {
        super(bindingComponent, rootView, localFieldCount);
        this.buttonBar = buttonBar;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.dividerView = dividerView;
    }

    public static ConfirmCancelDialogBinding bind(@n0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmCancelDialogBinding bind(@n0_2 View view, @p0_2 Object bindingComponent) {
        // The cast holds only for a root inflated from layout_dialog_confirm_cancel.
        return (ConfirmCancelDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_dialog_confirm_cancel);
    }

    @n0_2
    public static ConfirmCancelDialogBinding inflate(@n0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @n0_2
    public static ConfirmCancelDialogBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0_2
    public static ConfirmCancelDialogBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 ViewGroup parent, boolean attachToParent, @p0_2 Object bindingComponent) {
        // Passing true for attachToParent adds the root to parent, so parent can be null only when
        // it is false.
        return (ConfirmCancelDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_confirm_cancel, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @n0_2
    public static ConfirmCancelDialogBinding inflate(@n0_2 LayoutInflater inflater, @p0_2 Object bindingComponent) {
        // No parent is given, so the caller must attach the returned root itself.
        return (ConfirmCancelDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_confirm_cancel, null, false, bindingComponent);
    }
}
