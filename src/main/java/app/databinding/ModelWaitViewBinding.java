/*
 * Wraps the layout_model_wait_view layout, whose only referenced view is a CircularProgressView
 * from a third-party library. It supplies inflate and bind factories that pass that layout id to
 * ViewDataBinding and fill in the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.pellero.palmesh.R;

abstract public class ModelWaitViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView progressView;

  /**
   * Stores the single progress view as passed; the parent receives the root and the observed-field
   * count.
   */
  public ModelWaitViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  @NonNull
  public static ModelWaitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelWaitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_model_wait_view, null, false, component);
  }

  @NonNull
  public static ModelWaitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelWaitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root immediately, so root must be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_model_wait_view, root, attachToRoot, component);
  }

  public static ModelWaitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelWaitViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of layout_model_wait_view.
    return (ModelWaitViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_model_wait_view);
  }
}
