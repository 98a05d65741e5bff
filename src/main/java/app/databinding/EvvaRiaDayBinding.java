/*
 * Holds the views of item_grow_report_day: a FrameLayout, a LinearLayout, the root
 * ConstraintLayout, two text views and two divider views. It is built either by inflating that
 * layout through a static inflate overload or by binding a view already inflated from it. The
 * short overloads supply DataBindingUtil's default component and forward to the overloads that
 * take a component, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class EvvaRiaDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  /**
   * The fields are final and assigned only here, so each binding stays tied to the single view
   * tree it was created for.
   */
  public EvvaRiaDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, LinearLayout linearContainer, ConstraintLayout rootLayout,
      TextView dateText, TextView valueText, View divider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.valueText = valueText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static EvvaRiaDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvvaRiaDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the list as root with attachToRoot false. The item then gets the
    // parent's layout params and is not added to the parent twice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvvaRiaDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_grow_report_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EvvaRiaDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_grow_report_day, null, false, component);
  }

  public static EvvaRiaDayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvvaRiaDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is item_grow_report_day, since that id determines the
    // type the cast expects.
    return (EvvaRiaDayBinding)ViewDataBinding.bind(component, view, R.layout.item_grow_report_day);
  }
}
