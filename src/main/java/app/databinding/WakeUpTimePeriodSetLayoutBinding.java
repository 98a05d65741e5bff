/*
 * Binds layout_wake_up_time_period_set: an included bottom-sheet header held as a
 * BottomSheetHeadBinding, a LinearLayout container, and two TimeWheelLayout pickers for the
 * period's start and end. All inflate and bind paths reach ViewDataBinding with that layout id.
 * The concrete subclass then passes the four values to the constructor, which keeps them in final
 * fields. Nothing here relates the two wheels, so any rule between start and end time belongs to
 * the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.pellero.palmesh.R;

@SuppressWarnings("unchecked")
public abstract class WakeUpTimePeriodSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetHeadBinding headerBinding;

  @NonNull
  public final LinearLayout timeContainer;

  /**
   * Both wheels share a type, so only the constructor's argument order decides which one is start
   * and which is end.
   */
  @NonNull
  public final TimeWheelLayout startTimeWheel;

  @NonNull
  public final TimeWheelLayout endTimeWheel;

  /**
   * Arguments map in order to the same-named fields, and _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  public WakeUpTimePeriodSetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetHeadBinding headerBinding, LinearLayout timeContainer,
      TimeWheelLayout startTimeWheel, TimeWheelLayout endTimeWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.timeContainer = timeContainer;
    this.startTimeWheel = startTimeWheel;
    this.endTimeWheel = endTimeWheel;
  }

  @NonNull
  public static WakeUpTimePeriodSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WakeUpTimePeriodSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WakeUpTimePeriodSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_wake_up_time_period_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WakeUpTimePeriodSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_wake_up_time_period_set, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_wake_up_time_period_set.
   */
  public static WakeUpTimePeriodSetLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WakeUpTimePeriodSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.layout_wake_up_time_period_set);
  }
}
