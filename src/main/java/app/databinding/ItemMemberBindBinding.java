/*
 * Gives typed access to the views of one item_member_bind tree: two ConstraintLayouts and four
 * TextViews. Callers obtain the binding through an inflate overload, which creates the tree, or
 * through bind, which wraps a tree inflated earlier, and then write to its fields. Every overload
 * without a component passes DataBindingUtil's default one to its longer form. That form hands the
 * layout id to ViewDataBinding.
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

import com.pellero.palmesh.R;

public abstract class ItemMemberBindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView statusText;

  public ItemMemberBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout contentLayout, TextView nameText,
      TextView phoneText, TextView roleText, TextView statusText) {
    // Each argument lands in the field of the same name, in declaration order, after the
    // superclass records component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.roleText = roleText;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemMemberBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters only, and the caller decides when
    // the view is added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberBindBinding>inflateInternal(inflater, R.layout.item_member_bind, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's own layout parameters from the XML are not applied.
    return ViewDataBinding.<ItemMemberBindBinding>inflateInternal(inflater, R.layout.item_member_bind, null, false, component);
  }

  public static ItemMemberBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view whose tree was inflated from item_member_bind, since that id picks the
    // binding class.
    return (ItemMemberBindBinding)bind(component, view, R.layout.item_member_bind);
  }
}
