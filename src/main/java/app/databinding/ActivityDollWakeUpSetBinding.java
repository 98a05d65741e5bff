/*
 * Gives typed access to the views of the activity_doll_wake_up_set layout, obtained either by
 * inflating that layout or by binding a view tree already inflated from it. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and forward to the overloads that
 * take a component. Those pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. Every field is assigned once in the constructor and only read afterwards, and titleBar
 * is itself a binding for an included layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ActivityDollWakeUpSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout timeSettingLayout;

  @NonNull
  public final ConstraintLayout repeatLayout;

  @NonNull
  public final ConstraintLayout switchLayout;

  /**
   * The title bar's own views are reached through this nested binding, whose root view sits inside
   * this layout's tree.
   */
  @NonNull
  public final LayoutBackNavigationBarBinding titleBar;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final TextView wakeUpTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  public ActivityDollWakeUpSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout timeSettingLayout, ConstraintLayout repeatLayout,
      ConstraintLayout switchLayout, LayoutBackNavigationBarBinding titleBar, Switch enableSwitch,
      TextView wakeUpTimeText, TextView titleText, TextView summaryText, TextView valueText,
      TextView hintText) {
    // _localFieldCount sizes the superclass's table of observed fields; the view arguments below
    // are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSettingLayout = timeSettingLayout;
    this.repeatLayout = repeatLayout;
    this.switchLayout = switchLayout;
    this.titleBar = titleBar;
    this.enableSwitch = enableSwitch;
    this.wakeUpTimeText = wakeUpTimeText;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @NonNull
  public static ActivityDollWakeUpSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDollWakeUpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters for the inflated root;
    // true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDollWakeUpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates this layout id and returns the matching binding subclass, typed
    // here through the explicit type argument.
    return ViewDataBinding.<ActivityDollWakeUpSetBinding>inflateInternal(inflater, R.layout.activity_doll_wake_up_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDollWakeUpSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDollWakeUpSetBinding>inflateInternal(inflater, R.layout.activity_doll_wake_up_set, null, false, component);
  }

  public static ActivityDollWakeUpSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDollWakeUpSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_doll_wake_up_set, because the
    // layout id decides which binding class is built.
    return (ActivityDollWakeUpSetBinding)bind(component, view, R.layout.activity_doll_wake_up_set);
  }
}
