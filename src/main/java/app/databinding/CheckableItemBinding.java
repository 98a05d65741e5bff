/*
 * Concrete binding for a checkable list-item layout with a check box image and two texts.
 * mapBindings fills four slots, the root plus three id-mapped views, and the constructor hands
 * them to the parent in the parent's parameter order. With no variables or observed fields,
 * invalidation just sets a flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class CheckableItemBinding extends LocalStoryItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_check_box, 1);
    viewIdMap.put(R.id.tv_name, 3);
    viewIdMap.put(R.id.tv_size, 2);
  }

  public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 is the root layout, and indexes 1 to 3 come from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (tv_name) is passed before slot 2 (tv_size), following the parent constructor's order
    // rather than slot order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the root's mapping tag before registering this binding on the root.
    this.itemLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so the id and value are ignored and every call returns true.
    return true;
  }
}
