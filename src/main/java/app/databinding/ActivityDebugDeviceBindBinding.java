/*
 * Exposes the button, text view and two layouts of the activity_debug_device_bind screen as final
 * fields and supplies static factories for them. The factories without a component parameter pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads either inflate
 * the layout through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding.bind, casting the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ActivityDebugDeviceBindBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * Only the parent constructor call and plain field stores happen here; the final fields must be
   * set in the constructor because Java permits no later assignment.
   */
  public ActivityDebugDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout contentLayout, ConstraintLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  /**
   * Delegates to the four-argument overload with the default component, so callers need not hold
   * one.
   */
  @androidx.annotation.NonNull
  public static ActivityDebugDeviceBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityDebugDeviceBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityDebugDeviceBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_device_bind, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityDebugDeviceBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller adds the returned root view to a
   * container itself.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityDebugDeviceBindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityDebugDeviceBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_device_bind, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_debug_device_bind, using the default component.
   */
  public static ActivityDebugDeviceBindBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugDeviceBindBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityDebugDeviceBindBinding)ViewDataBinding.bind(component, view, R.layout.activity_debug_device_bind);
  }
}
