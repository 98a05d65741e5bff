/*
 * Holds typed references to the views of the activity_hobby_tag_edit layout: two TagView and title
 * pairs separated by dividers, two layouts, and two nested include bindings. It also offers static
 * factories to obtain the binding. Each public inflate and bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated counterpart.
 * That counterpart calls ViewDataBinding to inflate or bind against the same layout resource and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.TagView;

public abstract class ActivityCalteLioEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Binding of an included layout, exposed as its own binding object so its inner views are
   * reached through it rather than as a bare view.
   */
  @androidx.annotation.NonNull
  public final LayoutBackNavigationBarBinding includedPanel;

  @androidx.annotation.NonNull
  public final LayoutWaitViewBinding includedToolbar;

  @androidx.annotation.NonNull
  public final TagView otherTagView;

  @androidx.annotation.NonNull
  public final TagView tagView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView otherTitleText;

  @androidx.annotation.NonNull
  public final View firstDivider;

  @androidx.annotation.NonNull
  public final View secondDivider;

  /**
   * Stores each argument in the field of the same name. The argument order differs from the field
   * order (includedToolbar comes last), so a caller must follow this parameter list, not the
   * declarations. The super call must run first, as Java requires before any field assignment.
   */
  public ActivityCalteLioEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ConstraintLayout rootLayout,
      LayoutBackNavigationBarBinding includedPanel, TagView otherTagView, TagView tagView,
      TextView titleText, TextView otherTitleText, View firstDivider, View secondDivider,
      LayoutWaitViewBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.includedPanel = includedPanel;
    this.includedToolbar = includedToolbar;
    this.otherTagView = otherTagView;
    this.tagView = tagView;
    this.titleText = titleText;
    this.otherTitleText = otherTitleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Inflates with the default binding component; root, when given, supplies layout parameters and,
   * with attachToRoot true, becomes the parent of the inflated view.
   */
  @androidx.annotation.NonNull
  public static ActivityCalteLioEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityCalteLioEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityCalteLioEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hobby_tag_edit, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityCalteLioEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view gets no layout
   * parameters from a container until the caller adds it somewhere.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityCalteLioEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCalteLioEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hobby_tag_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hobby_tag_edit, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityCalteLioEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalteLioEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityCalteLioEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_hobby_tag_edit);
  }
}
