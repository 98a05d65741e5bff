/*
 * Binds activity_shut_down_config: a root ConstraintLayout, an included back-navigation bar held
 * as a LayoutBackNavigationBarBinding, a Switch, and title, subtitle and status TextViews. The
 * inflate overloads and bind overloads all reach ViewDataBinding with that layout id.
 * ViewDataBinding builds the concrete subclass and passes the six values to the constructor, which
 * stores them in final fields. Callers read and set the switch's state, since this class attaches
 * no listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ShutDownConfigActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is an included layout's binding, not a View, so reach its views through its own fields.
   */
  @NonNull
  public final LayoutBackNavigationBarBinding backNavigationBar;

  /**
   * A plain Switch; its checked state lives only in the widget until callers read or store it.
   */
  @NonNull
  public final Switch shutDownSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the rest map in order to the same-named
   * fields.
   */
  public ShutDownConfigActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      LayoutBackNavigationBarBinding backNavigationBar, Switch shutDownSwitch, TextView titleText,
      TextView subtitleText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backNavigationBar = backNavigationBar;
    this.shutDownSwitch = shutDownSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  @NonNull
  public static ShutDownConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShutDownConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShutDownConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shut_down_config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShutDownConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shut_down_config, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_shut_down_config.
   */
  public static ShutDownConfigActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShutDownConfigActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.activity_shut_down_config);
  }
}
