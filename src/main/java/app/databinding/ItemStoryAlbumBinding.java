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

/**
 * Binding for R.layout.item_story_album: a cover card and image, a play icon and five text views.
 */
public abstract class ItemStoryAlbumBinding extends ViewDataBinding {
  @c.n0_2
  public final TextView authorText;

  @c.n0_2
  public final ImageView coverImage;

  @c.n0_2
  public final CardView coverCard;

  @c.n0_2
  public final TextView countText;

  @c.n0_2
  public final ImageView playIcon;

  @c.n0_2
  public final ConstraintLayout rootLayout;

  @c.n0_2
  public final TextView tagText;

  @c.n0_2
  public final TextView timeText;

  @c.n0_2
  public final TextView titleText;

  /**
   * This constructor is positional and its order differs from the fields. coverImage and playIcon
   * are both ImageView, and the five TextViews share a type. A reordering compiles but mixes up
   * the title, tag, time, count and author views.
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

  @c.n0_2
  public static ItemStoryAlbumBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static ItemStoryAlbumBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot, @c.p0_2 Object component) {
    // The cast is valid only because this layout id is the binding's own.
    return (ItemStoryAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_story_album, root, attachToRoot, component);
  }

  @c.n0_2
  public static ItemStoryAlbumBinding inflate(@c.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static ItemStoryAlbumBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 Object component) {
    // With no parent, the root's layout_ attributes are dropped until the view is attached.
    return (ItemStoryAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_story_album, null, false, component);
  }

  public static ItemStoryAlbumBinding bind(@c.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryAlbumBinding bind(@c.n0_2 View view,
      @c.p0_2 Object component) {
    return (ItemStoryAlbumBinding)ViewDataBinding.bind(component, view, R.layout.item_story_album);
  }
}
