/*
 * Gives typed access to the views of page_create_story_list: a root ConstraintLayout, an image, a
 * SmartRefreshLayout, a RecyclerView, a text view and the binding of an included wait view.
 * Instances come from the static inflate overloads, which inflate that layout, or from bind, which
 * attaches to a view that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, and those do the work through
 * ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CreateStoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * This is the binding of an included layout, not a view, so its own views are reached through
   * this field. It arrives in the constructor with the other references and is never looked up
   * later.
   */
  @NonNull
  public final LayoutWaitViewBinding emptyBinding;

  /**
   * Assigns each argument to the field of the same name and does no lookup, so the caller must
   * pass the views that belong to this layout.
   */
  public CreateStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView emptyText, LayoutWaitViewBinding emptyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.emptyBinding = emptyBinding;
  }

  @NonNull
  public static CreateStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. This is the usual choice when the
    // parent, such as a RecyclerView, adds the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_create_story_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreateStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_create_story_list, null, false, component);
  }

  public static CreateStoryListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateStoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a page_create_story_list inflation, since the layout id given
    // here decides the binding type that the cast expects.
    return (CreateStoryListBinding)ViewDataBinding.bind(component, view, R.layout.page_create_story_list);
  }
}
