package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.n0_2;
import c.p0_2;

import com.pellero.palmesh.R;

/**
 * View holder for activity_child_info_edit. backNavBar is itself a binding for an included layout,
 * not a plain view.
 */
public abstract class ActivityChildInfoEditBinding extends ViewDataBinding {
  @n0_2
  public final LayoutBackNavigationBarBinding backNavBar;

  @n0_2
  public final RecyclerView recyclerView;

  @n0_2
  public final ConstraintLayout rootLayout;

  @n0_2
  public final View viewOffset;

  /**
   * Subclasses pass rootLayout first, then backNavBar, recyclerView and viewOffset. This order
   * differs from the field declarations above.
   */
  public ActivityChildInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LayoutBackNavigationBarBinding backNavBar,
      RecyclerView recyclerView, View viewOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backNavBar = backNavBar;
    this.recyclerView = recyclerView;
    this.viewOffset = viewOffset;
  }

  /**
   * The view must come from activity_child_info_edit, because the result is cast to this type.
   */
  public static ActivityChildInfoEditBinding bind(@n0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ActivityChildInfoEditBinding bind(@n0_2 View view, @p0_2 Object component) {
    return (ActivityChildInfoEditBinding)ViewDataBinding.h(component, view, R.layout.activity_child_info_edit);
  }

  @n0_2
  public static ActivityChildInfoEditBinding inflate(@n0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @n0_2
  public static ActivityChildInfoEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  @n0_2
  public static ActivityChildInfoEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 ViewGroup root, boolean attachToRoot, @p0_2 Object component) {
    return (ActivityChildInfoEditBinding)ViewDataBinding.R(inflater, R.layout.activity_child_info_edit, root, attachToRoot, component);
  }

  @Deprecated
  @n0_2
  public static ActivityChildInfoEditBinding inflate(@n0_2 LayoutInflater inflater,
      @p0_2 Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not attached anywhere.
    return (ActivityChildInfoEditBinding)ViewDataBinding.R(inflater, R.layout.activity_child_info_edit, null, false, component);
  }
}
