/*
 * Exposes the item_robot_info views: a root ConstraintLayout, a CardView, an avatar FrameLayout
 * with its ImageView, and name, age and description TextViews. The static inflate and bind methods
 * all lead to ViewDataBinding with that layout id, which creates the concrete subclass. The
 * subclass passes the seven views to the constructor, where they stay fixed in final fields. The
 * class sets no values on them, so callers fill the texts and image for each item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class RobotInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The seven view arguments map one to one to same-named fields, and _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field storage from it.
   */
  public RobotInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, FrameLayout avatarContainer,
      ImageView avatarImage, TextView nameText, TextView ageText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static RobotInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RobotInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobotInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the item_robot_info layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RobotInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_info, null, false, component);
  }

  /**
   * The view must come from item_robot_info.
   */
  public static RobotInfoItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobotInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_robot_info);
  }
}
