/*
 * Holds references to dialog_tip_confirm's constraint root, three text views and the binding of a
 * nested ConfirmCancelDialogBinding layout, and supplies static factories to bind or inflate it.
 * Each non-deprecated factory obtains DataBindingUtil's default component and hands it to a
 * deprecated twin. That twin calls ViewDataBinding with the layout resource ID and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class DialogTipConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding object, so the views inside it are reached through its own fields and not
   * through this class.
   */
  @NonNull
  public final ConfirmCancelDialogBinding contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public DialogTipConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConfirmCancelDialogBinding contentLayout, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static DialogTipConfirmBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipConfirmBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is tied to the given view tree and its fields point at views inside
    // that tree, so view must be the root of dialog_tip_confirm.
    return (DialogTipConfirmBinding)ViewDataBinding.bind(component, view, R.layout.dialog_tip_confirm);
  }

  @NonNull
  public static DialogTipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipConfirmBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipConfirmBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a root with attachToRoot false lets the inflated root take layout parameters from
    // that parent without being added to it.
    return (DialogTipConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTipConfirmBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogTipConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_confirm, null, false, component);
  }
}
