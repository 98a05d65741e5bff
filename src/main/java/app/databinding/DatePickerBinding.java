/*
 * Concrete binding for a layout whose root ConstraintLayout holds one included bottom-sheet header
 * and a date wheel picker. The constructors flatten the view tree into a three-slot array using
 * the static include and id tables, then pass the slots to the superclass. They register the
 * header as a contained binding and mark everything dirty. dirtyFlags is shared state guarded by
 * this: bit 0x1 records a change reported by the header and bit 0x2 a full invalidation.
 * executeBindings clears both bits before rebinding the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.pellero.palmesh.R;

public class DatePickerBinding extends BirthdaySetDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, which includes layout_bottom_sheet_head into slot 1, and picker_date
    // takes slot 2, hence a table size of 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_bottom_sheet_head"}, new int[] {1}, new int[] {R.layout.layout_bottom_sheet_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.picker_date, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
   */
  public long dirtyFlags = -1L;

  public DatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  public DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the included header binding and slot 2 the DateWheelLayout. The 1 declares one
    // observed local field, the header, which is handled as case 0 in onFieldChange.
    super(bindingComponent, root, 1, (BottomSheetHeadBinding) bindings[1], (DateWheelLayout) bindings[2]);
    // Must come after super, which assigns headerBinding; registering it links the header to this
    // binding as its container.
    setContainedBinding(headerBinding);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // The header is invalidated too, so a full rebind reaches its views and not only this level.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, so a check on this binding also reflects
    // the nested state.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomSheetHead((BottomSheetHeadBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every variable id as accepted.
    return true;
  }

  public final boolean onChangeBottomSheetHead(BottomSheetHeadBinding BottomSheetHead, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // The OR keeps a 0x2 that is already set. Returning true lets the base class schedule a
          // rebind; any fieldId other than 0 returns false and leaves the flags alone.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the header executes, so a change reported during that run sets a
      // fresh bit and is not lost.
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

}
