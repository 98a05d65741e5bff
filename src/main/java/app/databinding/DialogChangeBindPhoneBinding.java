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

/**
 * Binding for R.layout.dialog_change_bind_phone. includedTitle is the nested binding of an
 * included layout, typed ConfirmCancelDialogBinding.
 */
public abstract class DialogChangeBindPhoneBinding extends ViewDataBinding {
  @c.n0_2
  public final ConstraintLayout bgLayout;

  @c.n0_2
  public final EditText codeInput;

  @c.n0_2
  public final View dividerHorizontal;

  @c.n0_2
  public final View dividerVertical;

  @c.n0_2
  public final ConfirmCancelDialogBinding includedTitle;

  @c.n0_2
  public final TextView phoneHintText;

  @c.n0_2
  public final EditText phoneInput;

  @c.n0_2
  public final TextView sendCodeText;

  @c.n0_2
  public final TextView tipText;

  /**
   * The constructor order differs from the field order. codeInput and phoneInput are both
   * EditText, and the two dividers and three TextViews also share types. A positional mix-up
   * therefore compiles yet swaps the phone and code fields.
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

  @c.n0_2
  public static DialogChangeBindPhoneBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. The returned binding still
    // refers to the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static DialogChangeBindPhoneBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot, @c.p0_2 Object component) {
    return (DialogChangeBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_bind_phone, root, attachToRoot, component);
  }

  @c.n0_2
  public static DialogChangeBindPhoneBinding inflate(@c.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static DialogChangeBindPhoneBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 Object component) {
    // No parent is given, so the root's layout_ attributes are dropped until the view is attached.
    return (DialogChangeBindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_bind_phone, null, false, component);
  }

  public static DialogChangeBindPhoneBinding bind(@c.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeBindPhoneBinding bind(@c.n0_2 View view,
      @c.p0_2 Object component) {
    return (DialogChangeBindPhoneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_change_bind_phone);
  }
}
