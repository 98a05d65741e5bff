/*
 * Holds the views of the child info edit layout for a concrete subclass to fill in through the
 * constructor: the back navigation bar binding, a RecyclerView, the root ConstraintLayout and an
 * offset view. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_child_info_edit. The short forms pass
 * DataBindingUtil's default component. Each result is cast to this type, so the object returned is
 * whatever binding the data binding mapper builds for that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public abstract class ActivityChildInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackNavigationBarBinding backNavBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewOffset;

  /**
   * The caller passes the views in the order root layout, nav bar, list, offset. The fields are
   * set after super() and are final, so they cannot be swapped later.
   */
  public ActivityChildInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LayoutBackNavigationBarBinding backNavBar,
      RecyclerView recyclerView, View viewOffset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backNavBar = backNavBar;
    this.recyclerView = recyclerView;
    this.viewOffset = viewOffset;
  }

  /**
   * The view should be the root of a tree inflated from activity_child_info_edit, because the
   * layout id decides which binding is built.
   */
  public static ActivityChildInfoEditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChildInfoEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_child_info_edit);
  }

  @NonNull
  public static ActivityChildInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityChildInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChildInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_info_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent-derived layout
   * parameters until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityChildInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChildInfoEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_info_edit, null, false, component);
  }
}
