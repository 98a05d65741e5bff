/*
 * Exposes the RecyclerView and root ConstraintLayout of layout_main_doll_switch as final fields,
 * with static factories to inflate or bind it. Component-free overloads pass DataBindingUtil's
 * default component to deprecated overloads. Those inflate or bind
 * R.layout.layout_main_doll_switch through ViewDataBinding and cast the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public abstract class LayoutMainDollSwitchBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows no items until a layout manager and an adapter are set on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView dollList;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters give rootLayout before dollList, the reverse of the field declarations; each is
   * stored in its same-named field.
   */
  public LayoutMainDollSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView dollList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dollList = dollList;
    this.rootLayout = rootLayout;
  }

  /**
   * Forwards root and attachToRoot with the default component.
   */
  @androidx.annotation.NonNull
  public static LayoutMainDollSwitchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LayoutMainDollSwitchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LayoutMainDollSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_doll_switch, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LayoutMainDollSwitchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static LayoutMainDollSwitchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LayoutMainDollSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_doll_switch, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static LayoutMainDollSwitchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainDollSwitchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (LayoutMainDollSwitchBinding)ViewDataBinding.bind(component, view, R.layout.layout_main_doll_switch);
  }
}
