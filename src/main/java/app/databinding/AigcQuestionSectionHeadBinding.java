/*
 * Gives typed access to the single title TextView of the head_aigc_question_section layout, and
 * creates instances either by inflating that layout or by binding an existing view tree. Every
 * inflate and bind overload without a component argument fills in the default DataBindingUtil
 * component and forwards to the overload that takes one, so the layout id is named in just one
 * ViewDataBinding call per entry path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class AigcQuestionSectionHeadBinding extends ViewDataBinding {
  /**
   * Receives the title view already found in the inflated tree; the superclass stores the
   * component, the root and the number of observable fields to track.
   */
  public AigcQuestionSectionHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static AigcQuestionSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AigcQuestionSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.head_aigc_question_section, root, attachToRoot, component);
  }

  @NonNull
  public static AigcQuestionSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AigcQuestionSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params from a container are applied and the caller
    // must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.head_aigc_question_section, null, false, component);
  }

  public static AigcQuestionSectionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AigcQuestionSectionHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (AigcQuestionSectionHeadBinding) ViewDataBinding.bind(component, view, R.layout.head_aigc_question_section);
  }
}
