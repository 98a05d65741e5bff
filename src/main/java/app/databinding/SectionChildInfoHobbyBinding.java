/*
 * Abstract binding for the section_child_info_hobby layout, holding its root, a label text and a
 * TagView. The static inflate overloads all pass R.layout.section_child_info_hobby to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.TagView;

public abstract class SectionChildInfoHobbyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TagView tagView;

  /**
   * Stores the views found by the concrete subclass; the local field count is passed on to the
   * base class unchanged.
   */
  public SectionChildInfoHobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView textLabel, TagView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textLabel = textLabel;
    this.tagView = tagView;
  }

  @NonNull
  public static SectionChildInfoHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionChildInfoHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionChildInfoHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.section_child_info_hobby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SectionChildInfoHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.section_child_info_hobby, null, false, component);
  }

  public static SectionChildInfoHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionChildInfoHobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated section_child_info_hobby layout.
    return (SectionChildInfoHobbyBinding)ViewDataBinding.bind(component, view, R.layout.section_child_info_hobby);
  }
}
