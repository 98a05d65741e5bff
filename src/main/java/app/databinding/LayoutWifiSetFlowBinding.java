/*
 * Holds the two image views and status text of layout_wifi_set_flow and offers static factories to
 * inflate or bind that layout. Overloads without a component argument supply DataBindingUtil's
 * default component to their deprecated counterparts. Those call ViewDataBinding with
 * R.layout.layout_wifi_set_flow and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class LayoutWifiSetFlowBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageFirst;

  @androidx.annotation.NonNull
  public final ImageView imageSecond;

  @androidx.annotation.NonNull
  public final TextView statusText;

  /**
   * Stores the two images and the status text, in parameter order, after the required parent
   * constructor call.
   */
  public LayoutWifiSetFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.statusText = statusText;
  }

  /**
   * Inflates with the default component; root, if given, supplies layout parameters, and
   * attachToRoot decides whether the view is added to it.
   */
  @androidx.annotation.NonNull
  public static LayoutWifiSetFlowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LayoutWifiSetFlowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LayoutWifiSetFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wifi_set_flow, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LayoutWifiSetFlowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: a null parent and attachToRoot false.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static LayoutWifiSetFlowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LayoutWifiSetFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wifi_set_flow, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static LayoutWifiSetFlowBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component bind, cast to this class.
   */
  @Deprecated
  public static LayoutWifiSetFlowBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutWifiSetFlowBinding)ViewDataBinding.bind(component, view, R.layout.layout_wifi_set_flow);
  }
}
