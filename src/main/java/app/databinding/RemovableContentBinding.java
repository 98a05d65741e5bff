/*
 * Concrete binding for a layout whose root is a FrameLayout wrapping a ConstraintLayout that holds
 * a text view and a remove image. The constructor maps four slots, clears one view's tag, records
 * the binding on the root and sets dirty bit 0x1. Nothing is observed or bound, so executeBindings
 * only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class RemovableContentBinding extends CalteLioRemoveItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // cl_root is slot 1, not 0. Slot 0 is the FrameLayout root, which is why bindings[0] is cast
    // to FrameLayout.
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.iv_remove, 3);
  }

  public long dirtyFlags = -1L;

  public RemovableContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  public RemovableContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed local fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2]);
    // Clears the tag mapBindings used to find this view before the binding is recorded on the
    // root.
    tagContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial all-ones value with the single bit this binding uses, then requests a
      // rebind.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

}
