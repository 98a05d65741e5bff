/*
 * Provides typed handles to the views of dialog_input_member_phone: the root ConstraintLayout, an
 * EditText, the binding of an included ConfirmCancelDialogBinding layout, two text views and a
 * divider. The static inflate overloads create the view tree from that layout, and bind wraps a
 * tree that already exists. Each overload without a component parameter takes DataBindingUtil's
 * default component and forwards it to the overload that calls ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class InputMemberPhoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText phoneInput;

  /**
   * Binding of an included layout. Its views are reached through this field, not directly on this
   * class.
   */
  @NonNull
  public final ConfirmCancelDialogBinding actionBinding;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider;

  /**
   * Copies each reference into its final field. Nothing is looked up here, so the arguments must
   * already be the matching views of this dialog layout.
   */
  public InputMemberPhoneDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText phoneInput,
      ConfirmCancelDialogBinding actionBinding, TextView confirmText, TextView cancelText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.phoneInput = phoneInput;
    this.actionBinding = actionBinding;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.divider = divider;
  }

  @NonNull
  public static InputMemberPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with a null parent, so the root comes back
    // unattached and the caller must place it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputMemberPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputMemberPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_member_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputMemberPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input_member_phone, null, false, component);
  }

  public static InputMemberPhoneDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputMemberPhoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dialog_input_member_phone, since that layout
    // id picks the binding returned.
    return (InputMemberPhoneDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_input_member_phone);
  }
}
