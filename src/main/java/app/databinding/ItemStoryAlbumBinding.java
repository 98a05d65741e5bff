/*
 * Exposes the views of the item_story_album layout as final fields and offers static inflate and
 * bind factories. Those views are a cover card and image, a play icon, and title, author, count,
 * tag and time texts within a root constraint layout. Each public overload without a component
 * supplies DataBindingUtil's default component to a deprecated overload. That overload inflates or
 * binds R.layout.item_story_album through ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ItemStoryAlbumBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView authorText;

  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final CardView coverCard;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final ImageView playIcon;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Assigns each argument to its same-named field. The parameters run rootLayout, coverCard,
   * coverImage, playIcon and then the texts, a different order from the field declarations, so
   * callers must follow the parameter list.
   */
  public ItemStoryAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView coverCard, ImageView coverImage, ImageView playIcon,
      TextView authorText, TextView countText, TextView tagText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.coverCard = coverCard;
    this.countText = countText;
    this.playIcon = playIcon;
    this.rootLayout = rootLayout;
    this.tagText = tagText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Forwards root and attachToRoot unchanged, adding the default component; with attachToRoot true
   * the item is added to root.
   */
  @androidx.annotation.NonNull
  public static ItemStoryAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemStoryAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemStoryAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_story_album, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemStoryAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: root is null and attachToRoot false.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ItemStoryAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemStoryAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_story_album, null, false, component);
  }

  /**
   * Binds an existing item view with the default component.
   */
  public static ItemStoryAlbumBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component and casts the ViewDataBinding result to this type.
   */
  @Deprecated
  public static ItemStoryAlbumBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemStoryAlbumBinding)ViewDataBinding.bind(component, view, R.layout.item_story_album);
  }
}
