/*
 * Gives typed access to the layout_config_net_help views: title, description and action texts, an
 * option layout, and two nested step-item bindings inside a root constraint layout. Static
 * factories come in pairs. The form without a component supplies DataBindingUtil's default
 * component to a deprecated form, which inflates or binds R.layout.layout_config_net_help through
 * ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class LayoutConfigNetHelpBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView actionText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  /**
   * Both step fields share the NetStepItemBinding type, so their inner views have the same names
   * and are told apart only by which field holds them.
   */
  @androidx.annotation.NonNull
  public final NetStepItemBinding firstItem;

  @androidx.annotation.NonNull
  public final NetStepItemBinding secondItem;

  @androidx.annotation.NonNull
  public final LinearLayout optionLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Stores every argument in its same-named field. The parameter order (rootLayout, optionLayout,
   * the two step bindings, then the texts) differs from the declarations, so callers must keep
   * this order.
   */
  public LayoutConfigNetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout optionLayout, NetStepItemBinding firstItem,
      NetStepItemBinding secondItem, TextView actionText, TextView descriptionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.optionLayout = optionLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  /**
   * Default-component inflation with the caller's parent and attach flag.
   */
  @androidx.annotation.NonNull
  public static LayoutConfigNetHelpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LayoutConfigNetHelpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LayoutConfigNetHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_config_net_help, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LayoutConfigNetHelpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static LayoutConfigNetHelpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LayoutConfigNetHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_config_net_help, null, false, component);
  }

  /**
   * Binds an already inflated help view using the default component.
   */
  public static LayoutConfigNetHelpBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given component and casts to this class.
   */
  @Deprecated
  public static LayoutConfigNetHelpBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutConfigNetHelpBinding)ViewDataBinding.bind(component, view, R.layout.layout_config_net_help);
  }
}
