/*
 * Exposes the views of the activity_debug_device_light layout as typed final fields: four light
 * rows, three seek bars with three value texts, four labels, two dividers, the root and an
 * included back navigation bar. Instances come from the static inflate and bind methods, which all
 * resolve to ViewDataBinding calls on that one layout id, and the constructor only stores the
 * views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class DebugDeviceLightBinding extends ViewDataBinding {
  /**
   * Views arrive already looked up from the inflated tree; the field count passed to the
   * superclass is how many observable fields it will track.
   */
  public DebugDeviceLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLightOne, LinearLayout llLightTwo, LinearLayout llLightThree,
      LinearLayout llLightFour, ConstraintLayout clRoot,
      LayoutBackNavigationBarBinding includeTitle, SeekBar sbBrightness, SeekBar sbWarmth,
      SeekBar sbSaturation, TextView tvValueOne, TextView tvValueTwo, TextView tvValueThree,
      TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabelThree, TextView tvLabelFour,
      View viewDividerOne, View viewDividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLightOne = llLightOne;
    this.llLightTwo = llLightTwo;
    this.llLightThree = llLightThree;
    this.llLightFour = llLightFour;
    this.clRoot = clRoot;
    // The title bar is a nested binding, not a view, so its own views are reached through it.
    this.includeTitle = includeTitle;
    this.sbBrightness = sbBrightness;
    this.sbWarmth = sbWarmth;
    this.sbSaturation = sbSaturation;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
    this.tvValueThree = tvValueThree;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  @NonNull
  public final LinearLayout llLightOne;

  @NonNull
  public final LinearLayout llLightTwo;

  @NonNull
  public final LinearLayout llLightThree;

  @NonNull
  public final LinearLayout llLightFour;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LayoutBackNavigationBarBinding includeTitle;

  /**
   * This class sets no listener or range on the seek bars; callers read and listen to them
   * directly.
   */
  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbWarmth;

  @NonNull
  public final SeekBar sbSaturation;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueTwo;

  @NonNull
  public final TextView tvValueThree;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final TextView tvLabelFour;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  @NonNull
  public static DebugDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; it is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_device_light, root, attachToRoot, component);
  }

  @NonNull
  public static DebugDeviceLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_debug_device_light, null, false, component);
  }

  public static DebugDeviceLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugDeviceLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_debug_device_light.
    return (DebugDeviceLightBinding) ViewDataBinding.bind(component, view, R.layout.activity_debug_device_light);
  }
}
