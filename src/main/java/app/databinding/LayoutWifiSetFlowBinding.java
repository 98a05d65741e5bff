package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * Binding for R.layout.layout_wifi_set_flow: two images and a status text.
 */
public abstract class LayoutWifiSetFlowBinding extends ViewDataBinding {
  @c.n0_2
  public final ImageView imageFirst;

  @c.n0_2
  public final ImageView imageSecond;

  @c.n0_2
  public final TextView statusText;

  /**
   * imageFirst and imageSecond are both ImageView and are matched by position. Swapping them
   * compiles but exchanges the two references.
   */
  public LayoutWifiSetFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.statusText = statusText;
  }

  @c.n0_2
  public static LayoutWifiSetFlowBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static LayoutWifiSetFlowBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot, @c.p0_2 Object component) {
    // The cast is valid only because this id is the binding's own layout.
    return (LayoutWifiSetFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wifi_set_flow, root, attachToRoot, component);
  }

  @c.n0_2
  public static LayoutWifiSetFlowBinding inflate(@c.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static LayoutWifiSetFlowBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 Object component) {
    // With no parent, the root's layout_ attributes are dropped until it is attached.
    return (LayoutWifiSetFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_wifi_set_flow, null, false, component);
  }

  public static LayoutWifiSetFlowBinding bind(@c.n0_2 View view) {
    // Uses DataBindingUtil's current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWifiSetFlowBinding bind(@c.n0_2 View view,
      @c.p0_2 Object component) {
    return (LayoutWifiSetFlowBinding)ViewDataBinding.bind(component, view, R.layout.layout_wifi_set_flow);
  }
}
