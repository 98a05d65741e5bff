/*
 * Gives typed access to the views of the activity_aicreate_story layout. The constructor stores
 * each view in a final field, along with two nested bindings for included layouts. Every static
 * inflate or bind overload resolves through ViewDataBinding with that one layout id. The object
 * returned is therefore a concrete subclass instance picked by the data binding library, and
 * callers use it through this abstract type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AiCreateStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a nested binding object for an included layout, not a view; that layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutBackNavigationBarBinding includedBackNav;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final View dividerView;

  /**
   * Like includedBackNav, this is a nested binding, here for the included wait-view layout.
   */
  @NonNull
  public final LayoutWaitViewBinding includedWaitView;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The views are
   * stored exactly in parameter order, so a caller must pass them in this order.
   */
  public AiCreateStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CardView cardView, ImageView imageViewLeft,
      ImageView imageViewRight, SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout,
      LayoutBackNavigationBarBinding includedBackNav, RecyclerView recyclerView,
      TextView textViewFirst, TextView textViewSecond, View dividerView,
      LayoutWaitViewBinding includedWaitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.cardView = cardView;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.includedBackNav = includedBackNav;
    this.recyclerView = recyclerView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.dividerView = dividerView;
    this.includedWaitView = includedWaitView;
  }

  @NonNull
  public static AiCreateStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent and no parent view, so the new root view
    // is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AiCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated views are added to root, as
    // LayoutInflater does; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiCreateStoryBinding>inflateInternal(inflater, R.layout.activity_aicreate_story, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AiCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<AiCreateStoryBinding>inflateInternal(inflater, R.layout.activity_aicreate_story, null, false, component);
  }

  public static AiCreateStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiCreateStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating them; the cast expects view to come from
    // activity_aicreate_story.
    return (AiCreateStoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_aicreate_story);
  }
}
