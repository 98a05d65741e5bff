/*
 * Wraps layout_page_yellow_bg, whose only exposed view is an ImageView. DialogueBinding keeps an
 * instance of this type as its pageBinding field. Instances come from the static inflate overloads
 * or from bind, and the short overloads pass DataBindingUtil's default component on to the longer
 * ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class PageYellowBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Stores the single image reference. This class keeps no other state beyond what ViewDataBinding
   * holds.
   */
  public PageYellowBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  @NonNull
  public static PageYellowBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageYellowBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageYellowBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_page_yellow_bg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageYellowBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_page_yellow_bg, null, false, component);
  }

  public static PageYellowBgBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageYellowBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_page_yellow_bg for the cast to match the binding built for
    // that layout id.
    return (PageYellowBgBinding)ViewDataBinding.bind(component, view, R.layout.layout_page_yellow_bg);
  }
}
