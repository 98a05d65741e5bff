/*
 * Gives typed access to the item_game_book layout: a cover image inside a card, an info block with
 * title, author, price and count texts and a tag container, plus a divider. The static inflate and
 * bind methods create the binding either from scratch or over an existing view tree, and all end
 * in ViewDataBinding calls on that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class GameBookItemBinding extends ViewDataBinding {
  /**
   * Receives views already found in the inflated tree and only assigns them to the final fields.
   */
  public GameBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CardView cvCover, ImageView ivCover, LinearLayout llInfo,
      LinearLayout llTags, TextView tvTitle, TextView tvAuthor, TextView tvPrice, TextView tvCount,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.llInfo = llInfo;
    this.llTags = llTags;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewDivider;

  @NonNull
  public static GameBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params and the caller attaches
    // the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_book, root, attachToRoot, component);
  }

  @NonNull
  public static GameBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout attributes are not turned into layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_book, null, false, component);
  }

  public static GameBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding if the view already has one, otherwise creates it; the view
    // must come from item_game_book.
    return (GameBookItemBinding) ViewDataBinding.bind(component, view, R.layout.item_game_book);
  }
}
