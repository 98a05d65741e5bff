/*
 * Abstract holder for the views of section_doll_tab_dynamic_item: a ConstraintLayout root, an
 * image, four text views and a divider. The constructor only stores the views it is given.
 * Instances come from the static bind and inflate factories, which supply DataBindingUtil's
 * default component when none is given. They pass R.layout.section_doll_tab_dynamic_item to
 * ViewDataBinding, whose lookup chooses the concrete class.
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

/**
 * Abstract, so it cannot be constructed directly; a concrete subclass fills these fields through
 * the constructor.
 */
public abstract class SectionDollTabDynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View divider;

  public SectionDollTabDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView image, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, View divider) {
    // _localFieldCount is forwarded unchanged; the base class uses it to size its per-field change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.divider = divider;
  }

  public static SectionDollTabDynamicItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It adds the default component and delegates to
    // the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionDollTabDynamicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed here, so the view passed in is expected to come from
    // section_doll_tab_dynamic_item.
    return ViewDataBinding.bind(component, view, R.layout.section_doll_tab_dynamic_item);
  }

  @NonNull
  public static SectionDollTabDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionDollTabDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDollTabDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_dynamic_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SectionDollTabDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_dynamic_item, null, false, component);
  }
}
