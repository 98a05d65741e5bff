/*
 * Wraps the item_dialogue_loading layout without any named view fields, so callers use only the
 * root view returned by getRoot(). The inflate and bind overloads still go through ViewDataBinding
 * with the item_dialogue_loading layout id. When the caller passes no component, DataBindingUtil's
 * default component fills in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public abstract class ItemDialogueLoadingBinding extends ViewDataBinding {
  /**
   * Only superclass state is set; this class adds no fields of its own.
   */
  public ItemDialogueLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogueLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogueLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent to give the inflated root its layout parameters; it is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogueLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogueLoadingBinding>inflateInternal(inflater, R.layout.item_dialogue_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogueLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogueLoadingBinding>inflateInternal(inflater, R.layout.item_dialogue_loading, null, false, component);
  }

  public static ItemDialogueLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogueLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_dialogue_loading, because that id selects
    // the class that gets built.
    return (ItemDialogueLoadingBinding)bind(component, view, R.layout.item_dialogue_loading);
  }
}
