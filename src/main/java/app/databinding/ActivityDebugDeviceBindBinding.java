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

/**
 * Binding for R.layout.activity_debug_device_bind. Each field holds one view of that layout and is
 * fixed once the constructor runs.
 */
public abstract class ActivityDebugDeviceBindBinding extends ViewDataBinding {
  @c.n0_2
  public final Button button;

  @c.n0_2
  public final LinearLayout contentLayout;

  @c.n0_2
  public final ConstraintLayout rootLayout;

  @c.n0_2
  public final TextView textView;

  public ActivityDebugDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout contentLayout, ConstraintLayout rootLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @c.n0_2
  public static ActivityDebugDeviceBindBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time. The binding keeps that
    // component, so changing the default later does not affect bindings already made.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static ActivityDebugDeviceBindBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot, @c.p0_2 Object component) {
    return (ActivityDebugDeviceBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_device_bind, root, attachToRoot, component);
  }

  @c.n0_2
  public static ActivityDebugDeviceBindBinding inflate(@c.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static ActivityDebugDeviceBindBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached. Its layout_
    // attributes are dropped because no parent supplies LayoutParams.
    return (ActivityDebugDeviceBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_device_bind, null, false, component);
  }

  public static ActivityDebugDeviceBindBinding bind(@c.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugDeviceBindBinding bind(@c.n0_2 View view,
      @c.p0_2 Object component) {
    // The view must be the root of this layout, since the cast assumes the binding returned is of
    // this type.
    return (ActivityDebugDeviceBindBinding)ViewDataBinding.bind(component, view, R.layout.activity_debug_device_bind);
  }
}
