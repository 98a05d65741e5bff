/*
 * Exposes vp_item_splash_guide's icon image view and three text views through final fields, and
 * provides factories that wrap an existing view or inflate the layout. The component-free bind and
 * inflate methods read DataBindingUtil's default component. They delegate to deprecated
 * counterparts that call ViewDataBinding with the layout ID and cast the result to this abstract
 * class.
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

public abstract class VpItemSplashGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments are assigned in declaration order, and the three TextView parameters share a type,
   * so their order alone decides which field holds which view.
   */
  public VpItemSplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public static VpItemSplashGuideBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpItemSplashGuideBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (VpItemSplashGuideBinding)ViewDataBinding.bind(component, view, R.layout.vp_item_splash_guide);
  }

  @NonNull
  public static VpItemSplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VpItemSplashGuideBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the item take layout parameters from that
    // parent while leaving attachment to the caller.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpItemSplashGuideBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (VpItemSplashGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vp_item_splash_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VpItemSplashGuideBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (VpItemSplashGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vp_item_splash_guide, null, false, component);
  }
}
