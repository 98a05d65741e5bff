package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * Binding for R.layout.head_aicreate_story_section. It exposes only the title text.
 */
public abstract class HeadAicreateStorySectionBinding extends ViewDataBinding {
  @c.n0_2
  public final TextView titleText;

  public HeadAicreateStorySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @c.n0_2
  public static HeadAicreateStorySectionBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static HeadAicreateStorySectionBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 ViewGroup root, boolean attachToRoot, @c.p0_2 Object component) {
    // The cast holds only because this id is the binding's own layout. A different binding layout
    // id would fail here with ClassCastException.
    return (HeadAicreateStorySectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_aicreate_story_section, root, attachToRoot, component);
  }

  @c.n0_2
  public static HeadAicreateStorySectionBinding inflate(@c.n0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @c.n0_2
  @Deprecated
  public static HeadAicreateStorySectionBinding inflate(@c.n0_2 LayoutInflater inflater,
      @c.p0_2 Object component) {
    // The result is detached: with no parent, the root's layout_ attributes are dropped.
    return (HeadAicreateStorySectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.head_aicreate_story_section, null, false, component);
  }

  public static HeadAicreateStorySectionBinding bind(@c.n0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadAicreateStorySectionBinding bind(@c.n0_2 View view,
      @c.p0_2 Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (HeadAicreateStorySectionBinding)ViewDataBinding.bind(component, view, R.layout.head_aicreate_story_section);
  }
}
