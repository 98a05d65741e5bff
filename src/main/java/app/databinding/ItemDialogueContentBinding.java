/*
 * Exposes the views of item_dialogue_content through final fields: a constraint root with two
 * frame layouts, a linear layout and two text views. The binding is created by wrapping an
 * existing view or by inflating the layout. The bind and inflate entry points without a component
 * argument supply DataBindingUtil's default one and delegate to deprecated variants that call
 * ViewDataBinding with the layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ItemDialogueContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Fields are final and set in one pass, so a binding instance always refers to the same views it
   * was built with.
   */
  public ItemDialogueContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout leftLayout, FrameLayout rightLayout,
      LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ItemDialogueContentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogueContentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogueContentBinding)ViewDataBinding.bind(component, view, R.layout.item_dialogue_content);
  }

  @NonNull
  public static ItemDialogueContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogueContentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent ViewGroup and attachToRoot false, the inflated root gets layout parameters
    // from that parent, while adding it to the hierarchy stays with the caller.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogueContentBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemDialogueContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialogue_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogueContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the parent-taking variant, this one inflates with no parent at all.
    return (ItemDialogueContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialogue_content, null, false, component);
  }
}
