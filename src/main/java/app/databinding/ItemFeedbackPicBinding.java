/*
 * Holds the card, thumbnail image and delete icon of the item_feedback_pic layout and provides
 * static factories to inflate or bind it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated versions. Those call ViewDataBinding with
 * R.layout.item_feedback_pic and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ItemFeedbackPicBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final ImageView ivDelete;

  @androidx.annotation.NonNull
  public final ImageView ivThumbnail;

  /**
   * Stores the three views in the same order as the parameters after the parent constructor runs.
   */
  public ItemFeedbackPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivDelete, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivDelete = ivDelete;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * Inflates with the default component; with a parent and attachToRoot false, the parent only
   * supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static ItemFeedbackPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemFeedbackPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemFeedbackPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_pic, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemFeedbackPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemFeedbackPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_pic, null, false, component);
  }

  /**
   * Binds an already inflated item view using the default component.
   */
  public static ItemFeedbackPicBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component bind against item_feedback_pic, returning the cast result.
   */
  @Deprecated
  public static ItemFeedbackPicBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemFeedbackPicBinding)ViewDataBinding.bind(component, view, R.layout.item_feedback_pic);
  }
}
