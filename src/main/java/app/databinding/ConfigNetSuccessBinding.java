/*
 * Holds typed references to the views of layout_config_net_success: a Lottie animation, the root
 * ConstraintLayout and two text views. Callers get an instance from a static inflate overload,
 * which inflates that layout, or from bind, which wraps a view already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to a longer overload, which ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pellero.palmesh.R;

public abstract class ConfigNetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Only stores the views it is given. The fields are final, so each reference stays fixed for the
   * life of the binding.
   */
  public ConfigNetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout rootLayout, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static ConfigNetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent, so the returned root is
    // unattached and gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfigNetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigNetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_config_net_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfigNetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_config_net_success, null, false, component);
  }

  public static ConfigNetSuccessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigNetSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view was inflated from layout_config_net_success, because the
    // layout id passed here decides which binding is built.
    return (ConfigNetSuccessBinding)ViewDataBinding.bind(component, view, R.layout.layout_config_net_success);
  }
}
