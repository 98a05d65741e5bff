/*
 * Gives typed access to the views of layout_init_hobby_tag_item: the root ConstraintLayout, a
 * FrameLayout around the tag and the tag's TextView. Each inflate overload narrows to
 * inflateInternal with that layout id, and each bind overload narrows to ViewDataBinding.bind.
 * Either way the concrete subclass calls the constructor, which stores the three views in final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class InitCalteLioItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout tagContainer;

  @NonNull
  public final TextView tagText;

  /**
   * Holds the same three views as CalteLioRemoveItemBinding without the remove ImageView; the
   * arguments map in order to the same-named fields.
   */
  public InitCalteLioItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout tagContainer, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tagContainer = tagContainer;
    this.tagText = tagText;
  }

  @NonNull
  public static InitCalteLioItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InitCalteLioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InitCalteLioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_init_hobby_tag_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InitCalteLioItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_init_hobby_tag_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_init_hobby_tag_item.
   */
  public static InitCalteLioItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InitCalteLioItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.layout_init_hobby_tag_item);
  }
}
