/*
 * Holds the fourteen views of layout_config_device_network: three ConstraintLayouts for root,
 * header and body, a network-name EditText, Wi-Fi and refresh icons, six TextViews and two divider
 * Views. Every inflate and bind method resolves to ViewDataBinding with that layout id.
 * ViewDataBinding builds the concrete subclass, and that subclass's call to this constructor
 * assigns each view once to a final field. The class sets no text and attaches no listeners, so
 * callers read and fill the views themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class DeviceNetworkConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  /**
   * The class adds no listener or two-way binding here, so callers read the typed network name
   * from this EditText directly.
   */
  @NonNull
  public final EditText networkNameInput;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ssidText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Each view is assigned to the field of the same name, in argument order. Swapping two views of
   * one type, such as two of the six TextViews, would still compile but would point the fields at
   * the wrong widgets.
   */
  public DeviceNetworkConfigLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, EditText networkNameInput, ImageView wifiIcon,
      ImageView refreshIcon, TextView titleText, TextView ssidText, TextView passwordText,
      TextView statusText, TextView hintText, TextView actionText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.networkNameInput = networkNameInput;
    this.wifiIcon = wifiIcon;
    this.refreshIcon = refreshIcon;
    this.titleText = titleText;
    this.ssidText = ssidText;
    this.passwordText = passwordText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static DeviceNetworkConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so all inflation goes
    // through one path.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceNetworkConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceNetworkConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated for outside callers only; the non-deprecated overloads above still call it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_config_device_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceNetworkConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_config_device_network, null, false, component);
  }

  public static DeviceNetworkConfigLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from layout_config_device_network.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNetworkConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.layout_config_device_network);
  }
}
