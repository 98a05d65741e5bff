/*
 * Holds the views of item_account_wx_bind_item: the root ConstraintLayout and three text views.
 * Instances come from a static inflate overload, which inflates that layout, or from bind, which
 * wraps a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to those that call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class WxBindItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  /**
   * Stores the four views in final fields. Nothing is looked up here.
   */
  public WxBindItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.statusText = statusText;
    this.actionText = actionText;
  }

  @NonNull
  public static WxBindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WxBindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout params, which suits a parent that adds
    // the item itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WxBindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_wx_bind_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WxBindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_wx_bind_item, null, false, component);
  }

  public static WxBindItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WxBindItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only a view inflated from item_account_wx_bind_item, since that layout id
    // determines the binding type.
    return (WxBindItemBinding)ViewDataBinding.bind(component, view, R.layout.item_account_wx_bind_item);
  }
}
