/*
 * Gives final-field access to the views of activity_tab_bar_frame: two ConstraintLayouts, a
 * FrameLayout, three images, a divider and a MagicIndicator. The static inflate overloads inflate
 * that layout, and bind wraps an existing view from it. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the overloads that take one, which pass
 * the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabBarFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View divider;

  /**
   * The MagicIndicator comes from the magicindicator library. It is handed in through the
   * constructor like the framework views.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Assigns the eight references as given. The fields are final, so they cannot be swapped after
   * construction.
   */
  public TabBarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout frameLayout, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ConstraintLayout bottomLayout, View divider, MagicIndicator tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.tabIndicator = tabIndicator;
  }

  @NonNull
  public static TabBarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabBarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_bar_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabBarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_bar_frame, null, false, component);
  }

  public static TabBarFrameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabBarFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_tab_bar_frame, since that id
    // decides the binding built.
    return (TabBarFrameBinding)ViewDataBinding.bind(component, view, R.layout.activity_tab_bar_frame);
  }
}
