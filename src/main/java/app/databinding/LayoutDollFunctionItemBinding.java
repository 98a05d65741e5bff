/*
 * Gives typed access to one layout_doll_function_item view tree: a ConstraintLayout, an ImageView
 * and a TextView. inflate builds a new tree and bind wraps an existing one. The short forms supply
 * DataBindingUtil's default component and forward to the longer forms, which hand the
 * layout_doll_function_item id to ViewDataBinding. The three references are final and set once by
 * the constructor.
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

public abstract class LayoutDollFunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  public LayoutDollFunctionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLayout, ImageView itemIcon, TextView itemTitle) {
    // Views are stored exactly as passed, each in the field matching its parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static LayoutDollFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDollFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters for
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDollFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDollFunctionItemBinding>inflateInternal(inflater, R.layout.layout_doll_function_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDollFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated detached; the caller takes getRoot() and adds it to a parent.
    return ViewDataBinding.<LayoutDollFunctionItemBinding>inflateInternal(inflater, R.layout.layout_doll_function_item, null, false, component);
  }

  public static LayoutDollFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDollFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from another layout does not yield this type, because the layout id chooses
    // which class is built.
    return (LayoutDollFunctionItemBinding)bind(component, view, R.layout.layout_doll_function_item);
  }
}
