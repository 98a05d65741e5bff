/*
 * Gives typed access to the views of item_story_king_data: an image, a LinearLayout and two text
 * views. The static inflate overloads inflate that layout and return the binding, and bind wraps a
 * view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the overloads that call ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class StoryKingDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  /**
   * Only records the four views in final fields. The binding keeps no other state of its own.
   */
  public StoryKingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout contentLayout, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @NonNull
  public static StoryKingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryKingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so that the row receives the parent's
    // layout params without being added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryKingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_story_king_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryKingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_story_king_data, null, false, component);
  }

  public static StoryKingDataBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryKingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_story_king_data, because that layout id selects
    // the type being cast.
    return (StoryKingDataBinding)ViewDataBinding.bind(component, view, R.layout.item_story_king_data);
  }
}
