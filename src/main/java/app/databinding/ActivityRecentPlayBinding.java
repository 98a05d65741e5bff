/*
 * Gives typed access to the views of the activity_recent_play layout: a loading animation, a
 * SmartRefreshLayout, a ConstraintLayout, a RecyclerView, a text view, a divider and two included
 * layouts. Instances come from the inflate overloads, which create the view tree, or from the bind
 * overloads, which wrap a tree inflated elsewhere. The component-free overloads substitute
 * DataBindingUtil's default component and delegate to the longer forms. The references are final,
 * so one binding keeps the same views for its whole lifetime.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRecentPlayBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutBackNavigationBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  /**
   * emptyState is a LayoutWaitViewBinding for an included layout, so its inner views are read
   * through it rather than held here.
   */
  @NonNull
  public final LayoutWaitViewBinding emptyState;

  public ActivityRecentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, SmartRefreshLayout refreshLayout,
      ConstraintLayout contentLayout, LayoutBackNavigationBarBinding titleBar,
      RecyclerView recyclerView, TextView emptyText, View divider,
      LayoutWaitViewBinding emptyState) {
    // Each view argument is stored unchanged in the field of the same name, after the superclass
    // has recorded the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.divider = divider;
    this.emptyState = emptyState;
  }

  @NonNull
  public static ActivityRecentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentPlayBinding>inflateInternal(inflater, R.layout.activity_recent_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityRecentPlayBinding>inflateInternal(inflater, R.layout.activity_recent_play, null, false, component);
  }

  public static ActivityRecentPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree without inflating; the view must be the root inflated from
    // activity_recent_play for the cast to hold.
    return (ActivityRecentPlayBinding)bind(component, view, R.layout.activity_recent_play);
  }
}
