/*
 * Holds typed references to the views of the section_doll_tab_head layout and offers static
 * factories that build the binding. The views include a card, avatar and QR images, several text
 * labels, four divider views and a BatteryView from the app's own view package. Inflate overloads
 * end in ViewDataBinding.inflateInternal with that layout id, and bind overloads end in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() first. The fields are final and only the constructor sets
 * them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.BatteryView;

abstract public class DollTabHeadBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * The fourteen view references arrive in parameter order and are stored unchanged. A subclass
   * that swapped two arguments of the same type, such as the dividers, would compile but point the
   * fields at the wrong views.
   */
  public DollTabHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, FrameLayout avatarFrame, View topDivider, View bottomDivider,
      ImageView avatarImage, ImageView qrImage, TextView titleText, TextView nameText,
      TextView tipText, TextView expireText, TextView scanText, BatteryView batteryView,
      View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.avatarFrame = avatarFrame;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.avatarImage = avatarImage;
    this.qrImage = qrImage;
    this.titleText = titleText;
    this.nameText = nameText;
    this.tipText = tipText;
    this.expireText = expireText;
    this.scanText = scanText;
    this.batteryView = batteryView;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @NonNull
  public static DollTabHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DollTabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, the root gets no layout params from one, and the caller
    // must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_head, null, false, component);
  }

  @NonNull
  public static DollTabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DollTabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root at once, and root must then be
    // non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.section_doll_tab_head, root, attachToRoot, component);
  }

  public static DollTabHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DollTabHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of section_doll_tab_head.
    return (DollTabHeadBinding)ViewDataBinding.bind(component, view, R.layout.section_doll_tab_head);
  }
}
