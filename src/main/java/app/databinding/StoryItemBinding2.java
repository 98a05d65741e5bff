/*
 * Wraps the item_story layout and offers inflate and bind factories that pass that layout id to
 * ViewDataBinding, taking the default component when none is given. It exposes an icon, title,
 * name, time and content texts, a divider and a nested PlayButtonBinding for an included layout.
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

abstract public class StoryItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * This is a binding of its own rather than a view, and the included layout's views are reached
   * through its fields.
   */
  @NonNull
  public final PlayButtonBinding header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  /**
   * Keeps every reference as passed, including the nested header binding.
   */
  public StoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, PlayButtonBinding header, TextView titleText,
      TextView nameText, TextView timeText, TextView contentText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.header = header;
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.divider = divider;
  }

  @NonNull
  public static StoryItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so callers must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_story, null, false, component);
  }

  @NonNull
  public static StoryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes the parent's layout params but stays
    // unattached until it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }

  public static StoryItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of item_story.
    return (StoryItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_story);
  }
}
