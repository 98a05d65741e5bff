/*
 * Typed view holder for activity_story_album_list: a SmartRefreshLayout, a RecyclerView, an
 * empty-state text, a title, a divider, and two included bindings for the back navigation bar and
 * a wait view. Callers create it through the static inflate or bind methods and then reach each
 * view through its final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class StoryAlbumListBinding extends ViewDataBinding {
  /**
   * The parameter order fixes which located view lands in which field; the constructor only
   * assigns them.
   */
  public StoryAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srlRefresh, ConstraintLayout clRoot,
      LayoutBackNavigationBarBinding includeTitle, RecyclerView rvList, TextView tvEmpty,
      TextView tvTitle, View viewDivider, LayoutWaitViewBinding includeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlRefresh = srlRefresh;
    this.clRoot = clRoot;
    this.includeTitle = includeTitle;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    // The bottom wait view is itself a binding, so its views and pending bindings belong to it.
    this.includeBottom = includeBottom;
  }

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LayoutBackNavigationBarBinding includeTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LayoutWaitViewBinding includeBottom;

  @NonNull
  public static StoryAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view; its root is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_story_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static StoryAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_story_album_list, null, false, component);
  }

  public static StoryAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding for the view when present, else creates one for this layout.
    return (StoryAlbumListBinding) ViewDataBinding.bind(component, view, R.layout.activity_story_album_list);
  }
}
