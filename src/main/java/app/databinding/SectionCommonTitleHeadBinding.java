/*
 * Binds the single title text view of section_common_title_head and offers static methods to bind
 * an existing view or inflate the layout. The methods without a component argument fetch
 * DataBindingUtil's default component and forward it to deprecated ones. Those call
 * ViewDataBinding with this layout's ID and cast the returned binding.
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

public abstract class SectionCommonTitleHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Stores the title view once, after the superclass call that Java requires to run first.
   */
  public SectionCommonTitleHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static SectionCommonTitleHeadBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionCommonTitleHeadBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of section_common_title_head, since the layout ID decides which
    // binding ViewDataBinding produces.
    return (SectionCommonTitleHeadBinding)ViewDataBinding.bind(component, view, R.layout.section_common_title_head);
  }

  @NonNull
  public static SectionCommonTitleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionCommonTitleHeadBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionCommonTitleHeadBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so a null root with attachToRoot true has nothing
    // to attach to.
    return (SectionCommonTitleHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_common_title_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SectionCommonTitleHeadBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SectionCommonTitleHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.section_common_title_head, null, false, component);
  }
}
