/*
 * Gives typed access to the views of the section_doll_tab_report layout, including an ImageView, a
 * LottieAnimationView, a LinearLayout and four TextViews. The constructor stores each view in a
 * final field. Every static inflate or bind overload resolves through ViewDataBinding with that
 * one layout id. The object returned is a concrete subclass instance picked by the library and
 * used through this abstract type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pellero.palmesh.R;

public abstract class SectionDollTabReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  /**
   * _localFieldCount is passed to ViewDataBinding for its observed-field table. The views are
   * stored exactly in parameter order, so callers must match it.
   */
  public SectionDollTabReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, LottieAnimationView lottieAnimationView,
      LinearLayout linearLayout, TextView textViewFirst, TextView textViewSecond,
      TextView textViewThird, TextView textViewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.lottieAnimationView = lottieAnimationView;
    this.linearLayout = linearLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
  }

  @NonNull
  public static SectionDollTabReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent view, leaving the new root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionDollTabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated views to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDollTabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionDollTabReportBinding>inflateInternal(inflater, R.layout.section_doll_tab_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SectionDollTabReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<SectionDollTabReportBinding>inflateInternal(inflater, R.layout.section_doll_tab_report, null, false, component);
  }

  public static SectionDollTabReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionDollTabReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy instead of inflating; the cast expects view to come from
    // section_doll_tab_report.
    return (SectionDollTabReportBinding)ViewDataBinding.bind(component, view, R.layout.section_doll_tab_report);
  }
}
