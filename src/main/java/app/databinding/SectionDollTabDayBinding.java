/*
 * Holds a day section's title text and background view for a concrete subclass to supply. Every
 * bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.section_doll_tab_day. The short forms fill in DataBindingUtil's default component, and
 * each result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class SectionDollTabDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final View viewBg;

  /**
   * The fields are assigned after super() and are final, so a subclass must pass both views here.
   */
  public SectionDollTabDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayTitle = tvDayTitle;
    this.viewBg = viewBg;
  }

  /**
   * The view should be the root of a tree inflated from section_doll_tab_day, because the layout
   * id decides which binding is built.
   */
  public static SectionDollTabDayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionDollTabDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionDollTabDayBinding)ViewDataBinding.bind(component, view, R.layout.section_doll_tab_day);
  }

  @NonNull
  public static SectionDollTabDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new tree is also
   * added to it.
   */
  @NonNull
  public static SectionDollTabDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionDollTabDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SectionDollTabDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters.
   */
  @Deprecated
  @NonNull
  public static SectionDollTabDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SectionDollTabDayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_day, null, false, component);
  }
}
