/*
 * Wraps the layout_wx_login_confirm layout, a LinearLayout holding title, message, confirm and
 * cancel texts and a divider. It offers inflate and bind factories that pass that layout id to
 * ViewDataBinding, supplying the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

abstract public class WxLoginConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * Stores the LinearLayout root and the five other views exactly as passed. The three-argument
   * parent call receives the root View and the observed-field count.
   */
  public WxLoginConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView titleText, TextView confirmText, TextView cancelText,
      TextView messageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.divider = divider;
  }

  @NonNull
  public static WxLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WxLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_wx_login_confirm, null, false, component);
  }

  @NonNull
  public static WxLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WxLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once, and root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_wx_login_confirm, root, attachToRoot, component);
  }

  public static WxLoginConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxLoginConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of layout_wx_login_confirm.
    return (WxLoginConfirmBinding)ViewDataBinding.bind(component, view, R.layout.layout_wx_login_confirm);
  }
}
