/*
 * Abstract binding for the section_local_story_head layout, with two images and a title and
 * subtitle text. Construction only stores views. The static factories either inflate
 * R.layout.section_local_story_head through ViewDataBinding.inflateInternal or wrap an existing
 * view through ViewDataBinding.bind, and the shorter overloads supply the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class SectionLocalStoryHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Keeps the four views the concrete subclass resolved; nothing is bound here.
   */
  public SectionLocalStoryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static SectionLocalStoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionLocalStoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload that accepts an explicit component, passing the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionLocalStoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, it only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.section_local_story_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SectionLocalStoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.section_local_story_head, null, false, component);
  }

  public static SectionLocalStoryHeadBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionLocalStoryHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a section_local_story_head layout.
    return (SectionLocalStoryHeadBinding)ViewDataBinding.bind(component, view, R.layout.section_local_story_head);
  }
}
