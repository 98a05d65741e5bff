/*
 * Gives typed access to the activity_wifi_set layout, whose fields mix plain views with four
 * nested bindings of included layouts. Creation follows one chain: the short inflate or bind
 * overload supplies DataBindingUtil's default component. The longer overload then passes the
 * activity_wifi_set layout id to ViewDataBinding, which builds the concrete binding. Constructor
 * arguments are stored one to one in final fields, in the order they are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ActivityWifiSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Four fields hold bindings of included layouts, not views; their declared types, not their
   * names, tell which layout each one wraps.
   */
  @NonNull
  public final DeviceNetworkConfigLayoutBinding powerIndicator;

  @NonNull
  public final LayoutConfigNetHelpBinding wifiItem;

  @NonNull
  public final ConfigNetSuccessBinding wifiSwitch;

  @NonNull
  public final DollConnectNetworkBinding wifiStatus;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutBackNavigationBarBinding titleBar;

  @NonNull
  public final View divider;

  public ActivityWifiSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, DeviceNetworkConfigLayoutBinding powerIndicator,
      LayoutConfigNetHelpBinding wifiItem, ConfigNetSuccessBinding wifiSwitch,
      DollConnectNetworkBinding wifiStatus, ConstraintLayout rootLayout,
      LayoutBackNavigationBarBinding titleBar, View divider) {
    // The count passed up sizes the superclass's array of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.powerIndicator = powerIndicator;
    this.wifiItem = wifiItem;
    this.wifiSwitch = wifiSwitch;
    this.wifiStatus = wifiStatus;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  @NonNull
  public static ActivityWifiSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the layout
    // parameters of the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiSetBinding>inflateInternal(inflater, R.layout.activity_wifi_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWifiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWifiSetBinding>inflateInternal(inflater, R.layout.activity_wifi_set, null, false, component);
  }

  public static ActivityWifiSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the layout id passed with it selects the binding class, so the
    // cast requires a view from activity_wifi_set.
    return (ActivityWifiSetBinding)bind(component, view, R.layout.activity_wifi_set);
  }
}
