/*
 * Wraps the item_edit_hobby_tag_remove layout and exposes four views: its root ConstraintLayout, a
 * FrameLayout holding the tag, the tag's TextView and a remove ImageView. Inflation and binding
 * both go through ViewDataBinding with that layout id, which builds the concrete subclass and
 * hands the four views to this constructor. The fields are final, so they are fixed once the
 * binding exists, and the class keeps no expression state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class CalteLioRemoveItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView tagText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
   * observed fields; each view argument is stored in the field of the same name.
   */
  public CalteLioRemoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout tagContainer, ImageView removeIcon,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tagContainer = tagContainer;
    this.removeIcon = removeIcon;
    this.tagText = tagText;
  }

  @NonNull
  public static CalteLioRemoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalteLioRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalteLioRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_hobby_tag_remove, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalteLioRemoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_hobby_tag_remove, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating one; the view must come from
   * item_edit_hobby_tag_remove.
   */
  public static CalteLioRemoveItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalteLioRemoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_edit_hobby_tag_remove);
  }
}
