/*
 * Binds the head_aicreate_story_section layout, whose only exposed view is a title TextView, and
 * offers static factories for it. The overloads without a component fetch DataBindingUtil's
 * default component and defer to the deprecated ones. Those inflate or bind the layout through
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class HeadAicreateStorySectionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * The sole view argument becomes titleText after the parent constructor has run.
   */
  public HeadAicreateStorySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Default-component inflation; root and attachToRoot go unchanged to the inflater.
   */
  @androidx.annotation.NonNull
  public static HeadAicreateStorySectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HeadAicreateStorySectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (HeadAicreateStorySectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_aicreate_story_section, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static HeadAicreateStorySectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static HeadAicreateStorySectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (HeadAicreateStorySectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_aicreate_story_section, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component instead of inflating a new
   * one.
   */
  public static HeadAicreateStorySectionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the caller's component and casts the ViewDataBinding result to this class.
   */
  @Deprecated
  public static HeadAicreateStorySectionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (HeadAicreateStorySectionBinding)ViewDataBinding.bind(component, view, R.layout.head_aicreate_story_section);
  }
}
