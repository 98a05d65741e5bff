/*
 * Gives typed access to layout_doll_function_edit_item's constraint root, an icon image view, and
 * title and subtitle text views, creating the binding from an existing view or by inflating. Each
 * factory without a component argument supplies DataBindingUtil's default component and delegates
 * to a deprecated sibling. That sibling calls ViewDataBinding with the layout ID and casts to this
 * abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class LayoutDollFunctionEditItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public LayoutDollFunctionEditItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static LayoutDollFunctionEditItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDollFunctionEditItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Use this on an already inflated layout_doll_function_edit_item root, because the cast
    // assumes ViewDataBinding returns this layout's binding.
    return (LayoutDollFunctionEditItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_doll_function_edit_item);
  }

  @NonNull
  public static LayoutDollFunctionEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDollFunctionEditItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDollFunctionEditItemBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false uses root, if non-null, only for the
    // inflated root's layout parameters.
    return (LayoutDollFunctionEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_doll_function_edit_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDollFunctionEditItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: nothing receives the view until the caller adds it.
    return (LayoutDollFunctionEditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_doll_function_edit_item, null, false, component);
  }
}
