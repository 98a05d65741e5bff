package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * Holds the two id-carrying views of section_doll_tab_day; both are assigned once, in the
 * constructor.
 */
public abstract class SectionDollTabDayBinding extends ViewDataBinding {
  @n0_2
  public final TextView tvDayTitle;

  @n0_2
  public final View viewBg;

  /**
   * Subclasses must pass the title view before the background view, following this parameter list.
   */
  public SectionDollTabDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayTitle = tvDayTitle;
    this.viewBg = viewBg;
  }

  /**
   * The view must come from section_doll_tab_day, because the result is cast to this type.
   */
  public static SectionDollTabDayBinding bind(@n0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static SectionDollTabDayBinding bind(@n0_2 View view, @p0_2 Object component) {
    return (SectionDollTabDayBinding)ViewDataBinding.h(component, view, R.layout.section_doll_tab_day);
  }

  @n0_2
  public static SectionDollTabDayBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @n0_2
  public static SectionDollTabDayBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  @n0_2
  public static SectionDollTabDayBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return (SectionDollTabDayBinding)ViewDataBinding.R(inflater, R.layout.section_doll_tab_day, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static SectionDollTabDayBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return (SectionDollTabDayBinding)ViewDataBinding.R(inflater, R.layout.section_doll_tab_day, null, false, component);
  }
}
