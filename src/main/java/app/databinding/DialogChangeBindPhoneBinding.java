/*
 * Maps the views of the dialog_change_bind_phone layout to final fields and offers static
 * factories to obtain the binding. Those views are two EditText inputs, hint, tip and send-code
 * texts, two dividers and an included title binding. Component-free inflate and bind overloads
 * pass DataBindingUtil's default component on to their deprecated twins. The twins inflate or bind
 * R.layout.dialog_change_bind_phone through ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class DialogChangeBindPhoneBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout bgLayout;

  @androidx.annotation.NonNull
  public final EditText codeInput;

  @androidx.annotation.NonNull
  public final View dividerHorizontal;

  @androidx.annotation.NonNull
  public final View dividerVertical;

  /**
   * Nested binding for an included layout, so its own views are reached through this object.
   */
  @androidx.annotation.NonNull
  public final ConfirmCancelDialogBinding includedTitle;

  @androidx.annotation.NonNull
  public final TextView phoneHintText;

  @androidx.annotation.NonNull
  public final EditText phoneInput;

  @androidx.annotation.NonNull
  public final TextView sendCodeText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  /**
   * Stores every argument in its matching field. The parameter list puts phoneInput before
   * includedTitle and the dividers last, unlike the field declarations, so constructor callers
   * must follow the parameter order.
   */
  public DialogChangeBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLayout, EditText codeInput, EditText phoneInput,
      ConfirmCancelDialogBinding includedTitle, TextView phoneHintText, TextView sendCodeText,
      TextView tipText, View dividerHorizontal, View dividerVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.codeInput = codeInput;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.includedTitle = includedTitle;
    this.phoneHintText = phoneHintText;
    this.phoneInput = phoneInput;
    this.sendCodeText = sendCodeText;
    this.tipText = tipText;
  }

  /**
   * Inflates using the default component and forwards root and attachToRoot unchanged.
   */
  @androidx.annotation.NonNull
  public static DialogChangeBindPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogChangeBindPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DialogChangeBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so placing the root view is left to the
   * caller.
   */
  @androidx.annotation.NonNull
  public static DialogChangeBindPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogChangeBindPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DialogChangeBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_bind_phone, null, false, component);
  }

  /**
   * Binds a view already built from this layout, using the default component.
   */
  public static DialogChangeBindPhoneBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with an explicit component against dialog_change_bind_phone and casts the
   * result.
   */
  @Deprecated
  public static DialogChangeBindPhoneBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (DialogChangeBindPhoneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_change_bind_phone);
  }
}
