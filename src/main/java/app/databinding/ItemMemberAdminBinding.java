/*
 * Binds item_member_admin, holding its constraint root, a card view, an avatar image view, an info
 * linear layout and five text views. Instances are built either from an already inflated view or
 * by inflating the layout. Factories that omit the component read DataBindingUtil's default and
 * pass it on. The deprecated factories take a component explicitly, call ViewDataBinding with the
 * layout ID and cast back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ItemMemberAdminBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * The nine view arguments map one to one onto the fields in declaration order. Swapping two
   * arguments of the same type, such as two of the five text views, compiles but binds the wrong
   * view.
   */
  public ItemMemberAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, ImageView avatarImage,
      LinearLayout infoLayout, TextView nameText, TextView phoneText, TextView roleText,
      TextView statusText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.roleText = roleText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public static ItemMemberAdminBinding bind(@NonNull View view) {
    // Reuses whatever component is registered as DataBindingUtil's default, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberAdminBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemMemberAdminBinding)ViewDataBinding.bind(component, view, R.layout.item_member_admin);
  }

  @NonNull
  public static ItemMemberAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberAdminBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberAdminBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root, but the binding's fields and root
    // still refer to the inflated item, not to root.
    return (ItemMemberAdminBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_member_admin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberAdminBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and leaves attachment to the caller.
    return (ItemMemberAdminBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_member_admin, null, false, component);
  }
}
