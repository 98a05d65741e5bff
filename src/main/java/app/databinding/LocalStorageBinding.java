/*
 * Bundles the views of activity_local_storage into final fields: two ConstraintLayouts, a
 * CardView, two images, a RecyclerView, five text views, two dividers, and the bindings of an
 * included back navigation bar and wait view. Callers create it with a static inflate overload,
 * which inflates that layout, or with bind, which wraps an existing view from it. The overloads
 * without a component argument supply DataBindingUtil's default component and call the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

public abstract class LocalStorageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Binding of the included navigation bar layout. Its own views are read through this field.
   */
  @NonNull
  public final LayoutBackNavigationBarBinding titleBinding;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Binding of the included wait view layout, reached the same way as titleBinding.
   */
  @NonNull
  public final LayoutWaitViewBinding footerBinding;

  /**
   * Assigns each of the fifteen references as given. The constructor does no lookup, so every
   * argument must already be the matching view of this layout.
   */
  public LocalStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, ImageView iconImage, ImageView avatarImage,
      ConstraintLayout contentLayout, LayoutBackNavigationBarBinding titleBinding,
      RecyclerView recordList, TextView nameText, TextView valueText, TextView labelText,
      TextView hintText, TextView noteText, View topDivider, View bottomDivider,
      LayoutWaitViewBinding footerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.titleBinding = titleBinding;
    this.recordList = recordList;
    this.nameText = nameText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.footerBinding = footerBinding;
  }

  @NonNull
  public static LocalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_storage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached root without parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_storage, null, false, component);
  }

  public static LocalStorageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_local_storage, because that id decides which
    // binding ViewDataBinding builds.
    return (LocalStorageBinding)ViewDataBinding.bind(component, view, R.layout.activity_local_storage);
  }
}
