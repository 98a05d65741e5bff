/*
 * Exposes the activity_invite_member layout as typed fields: an avatar image and edit icon inside
 * a card, a content block with five name texts and two dividers, the root, and an included back
 * navigation bar binding. All inflate and bind overloads end in one ViewDataBinding call on that
 * layout id, and the variants without a component pass the default component.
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

import com.pellero.palmesh.R;

public abstract class InviteMemberBinding extends ViewDataBinding {
  /**
   * The superclass is told how many observable fields to track; the views themselves are only
   * stored.
   */
  public InviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CardView cvAvatarCard, ImageView ivAvatar, ImageView ivAvatarEdit,
      ConstraintLayout clContent, LayoutBackNavigationBarBinding includeTitle, TextView tvNameOne,
      TextView tvNameTwo, TextView tvNameThree, TextView tvNameFour, TextView tvNameFive,
      View viewDividerOne, View viewDividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.cvAvatarCard = cvAvatarCard;
    this.ivAvatar = ivAvatar;
    this.ivAvatarEdit = ivAvatarEdit;
    this.clContent = clContent;
    // A nested binding whose own views are reached through it rather than through this class.
    this.includeTitle = includeTitle;
    this.tvNameOne = tvNameOne;
    this.tvNameTwo = tvNameTwo;
    this.tvNameThree = tvNameThree;
    this.tvNameFour = tvNameFour;
    this.tvNameFive = tvNameFive;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvAvatarCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarEdit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LayoutBackNavigationBarBinding includeTitle;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameFour;

  @NonNull
  public final TextView tvNameFive;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  @NonNull
  public static InviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through data binding, so the binding instance comes back instead of a bare
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_member, root, attachToRoot, component);
  }

  @NonNull
  public static InviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent yet and must be attached or set as content by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_member, null, false, component);
  }

  public static InviteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view already carries a binding it is returned; otherwise one is created for
    // activity_invite_member and cast to this type.
    return (InviteMemberBinding) ViewDataBinding.bind(component, view, R.layout.activity_invite_member);
  }
}
