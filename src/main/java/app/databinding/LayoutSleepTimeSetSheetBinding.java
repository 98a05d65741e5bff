/*
 * Binds layout_sleep_time_set_sheet, holding a nested BottomSheetHeadBinding and an
 * OptionWheelLayout picker, and provides factories that bind an existing view or inflate the
 * layout. Factories that take no component forward DataBindingUtil's default one to deprecated
 * versions. Those versions call ViewDataBinding with the layout ID and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.pellero.palmesh.R;

public abstract class LayoutSleepTimeSetSheetBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so its own fields lead to the views inside the nested
   * layout.
   */
  @NonNull
  public final BottomSheetHeadBinding includedBinding;

  /**
   * Typed as the wheel picker library's OptionWheelLayout, so that library's methods can be called
   * on it without casting.
   */
  @NonNull
  public final OptionWheelLayout optionPicker;

  public LayoutSleepTimeSetSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetHeadBinding includedBinding,
      OptionWheelLayout optionPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.optionPicker = optionPicker;
  }

  public static LayoutSleepTimeSetSheetBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepTimeSetSheetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSleepTimeSetSheetBinding)ViewDataBinding.bind(component, view, R.layout.layout_sleep_time_set_sheet);
  }

  @NonNull
  public static LayoutSleepTimeSetSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSleepTimeSetSheetBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated sheet is added to root
    // immediately.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSleepTimeSetSheetBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutSleepTimeSetSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sleep_time_set_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSleepTimeSetSheetBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the caller attaches the returned root itself.
    return (LayoutSleepTimeSetSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sleep_time_set_sheet, null, false, component);
  }
}
