/*
 * Abstract data-binding holder for the activity_aigc_story_edit layout. It exposes the layout's
 * views as final public fields and offers static factories that either inflate the layout or wrap
 * a view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and both bind overloads end in ViewDataBinding.bind. The object
 * returned is the concrete subclass the library picks, so callers never construct this class
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.pellero.palmesh.R;

public abstract class ActivityAigcStoryEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the binding of an included back-navigation layout rather than a plain view, so its own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutBackNavigationBarBinding includedBackNav;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Stores the views that the concrete subclass has already located, without changing them;
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  public ActivityAigcStoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout contentLayout, ConstraintLayout rootLayout,
      LayoutBackNavigationBarBinding includedBackNav, ObservableScrollView scrollView,
      TextView titleText, ImageView iconImage, TextView bodyText, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.includedBackNav = includedBackNav;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static ActivityAigcStoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses the app-wide default binding component and gives the layout no parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAigcStoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAigcStoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aigc_story_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAigcStoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_aigc_story_edit, null, false, component);
  }

  public static ActivityAigcStoryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAigcStoryEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_aigc_story_edit layout.
    return (ActivityAigcStoryEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_aigc_story_edit);
  }
}
