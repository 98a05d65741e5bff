/*
 * Holds typed references to the views of the activity_add_doll_guide layout, including three
 * nested bindings for included layouts, and offers static factories that build the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before they delegate. The view fields are final: the
 * constructor sets them once and nothing reassigns them.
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

import com.pellero.palmesh.R;

abstract public class AddDollGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final LayoutConfigNetHelpBinding headerInclude;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutBackNavigationBarBinding backNavInclude;

  @NonNull
  public final AddDollGuideItemBinding hintInclude;

  @NonNull
  public final AddDollGuideItemBinding hintInclude2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Subclasses pass the views found in the inflated tree, and each reference is stored exactly as
   * given. _localFieldCount sizes the parent's table of observed fields. Two parameters of the
   * same type, such as the two AddDollGuideItemBinding hints, would compile in either order, so
   * the caller must keep them in the declared order.
   */
  public AddDollGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView bottomImage, LayoutConfigNetHelpBinding headerInclude,
      LinearLayout stepLayout, ConstraintLayout contentLayout,
      LayoutBackNavigationBarBinding backNavInclude, AddDollGuideItemBinding hintInclude,
      AddDollGuideItemBinding hintInclude2, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.headerInclude = headerInclude;
    this.stepLayout = stepLayout;
    this.contentLayout = contentLayout;
    this.backNavInclude = backNavInclude;
    this.hintInclude = hintInclude;
    this.hintInclude2 = hintInclude2;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static AddDollGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, and the two-argument overload then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDollGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so the caller has to add
    // it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_doll_guide, null, false, component);
  }

  @NonNull
  public static AddDollGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDollGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_doll_guide, root, attachToRoot, component);
  }

  public static AddDollGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDollGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_add_doll_guide.
    return (AddDollGuideBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_doll_guide);
  }
}
