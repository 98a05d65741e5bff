package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

/**
 * Binding for R.layout.layout_main_doll_switch: a RecyclerView and a ConstraintLayout root.
 */
public abstract class LayoutMainDollSwitchBinding extends ViewDataBinding {
  @c.n0_2
  public final RecyclerView dollList;

  @c.n0_2
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout is passed before dollList, though it is declared after it. Their types differ, so a
   * swap fails to compile rather than misbinding.
   */
  public LayoutMainDollSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView dollList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dollList = dollList;
    this.rootLayout = rootLayout;
  }

  @c.n0_2
  public static LayoutMainDollSwitchBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static LayoutMainDollSwitchBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot, @c.p0_2 Object component) {
    // The cast is valid only for this binding's own layout id.
    return (LayoutMainDollSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_doll_switch, root, attachToRoot, component);
  }

  @c.n0_2
  public static LayoutMainDollSwitchBinding inflate(@c.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static LayoutMainDollSwitchBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 Object component) {
    // With no parent, the root's layout_ attributes are dropped until it is attached.
    return (LayoutMainDollSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_doll_switch, null, false, component);
  }

  public static LayoutMainDollSwitchBinding bind(@c.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainDollSwitchBinding bind(@c.n0_2 View view,
      @c.p0_2 Object component) {
    // The view must be this layout's root for the cast to hold.
    return (LayoutMainDollSwitchBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_doll_switch);
  }
}
