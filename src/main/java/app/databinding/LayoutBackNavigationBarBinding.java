/*
 * Binds the single title text view of layout_back_navigation_bar and supplies factories to bind or
 * inflate it. ActivityVoiceServiceEditBinding holds an instance of this class as its navigationBar
 * field. Component-free factories pass DataBindingUtil's default component to deprecated variants,
 * which call ViewDataBinding with the layout ID and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class LayoutBackNavigationBarBinding extends ViewDataBinding {
  /**
   * Distinct from any titleText on a binding that includes this bar, so it must be reached through
   * the including binding's nested field.
   */
  @NonNull
  public final TextView titleText;

  public LayoutBackNavigationBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static LayoutBackNavigationBarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBackNavigationBarBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view passed must be the root of layout_back_navigation_bar, since the layout ID selects
    // which binding is built.
    return (LayoutBackNavigationBarBinding)ViewDataBinding.bind(component, view, R.layout.layout_back_navigation_bar);
  }

  @NonNull
  public static LayoutBackNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBackNavigationBarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBackNavigationBarBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutBackNavigationBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_back_navigation_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBackNavigationBarBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the bar comes back detached.
    return (LayoutBackNavigationBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_back_navigation_bar, null, false, component);
  }
}
