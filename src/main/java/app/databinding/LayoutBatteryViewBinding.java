/*
 * Wraps the layout_battery_view layout with no named child fields, leaving getRoot() as the only
 * view it exposes. The inflate and bind overloads narrow to the forms that take a binding
 * component. DataBindingUtil's default component is used when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class LayoutBatteryViewBinding extends ViewDataBinding {
  public LayoutBatteryViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // All state lives in the superclass; this type only fixes the layout id used by its factory
    // methods.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument component form differ only in whether a parent and an
    // attach flag are passed.
    return ViewDataBinding.<LayoutBatteryViewBinding>inflateInternal(inflater, R.layout.layout_battery_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBatteryViewBinding>inflateInternal(inflater, R.layout.layout_battery_view, null, false, component);
  }

  public static LayoutBatteryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBatteryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_battery_view so that the binding built for that id matches
    // this type.
    return (LayoutBatteryViewBinding)bind(component, view, R.layout.layout_battery_view);
  }
}
