/*
 * Concrete binding for a bottom-sheet option picker, whose root ConstraintLayout holds an included
 * sheet-head layout and a wheel of options. The head binding is contained in this one and observed
 * as local field 0 (bit 0x1), with bit 0x2 meaning a full rebind. The root from slot 0 is kept in
 * this class's own field because it is not a parent constructor argument.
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

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.pellero.palmesh.R;

public class OptionPickerBinding extends RelationSetDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Three slots: root 0, included layout_bottom_sheet_head 1 and the picker wheel 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, new String[] {"layout_bottom_sheet_head"}, new int[] {1}, new int[] {R.layout.layout_bottom_sheet_head});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.picker_relation, 2);
  }

  public OptionPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public OptionPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the included head binding.
    super(bindingComponent, root, 1
        , (BottomSheetHeadBinding) bindings[1]
        , (OptionWheelLayout) bindings[2]
        );
    // Contained registration comes before invalidateAll, so the head's rebind requests go through
    // this binding.
    setContainedBinding(titleBar);
    // The root is taken from slot 0 here; its mapping tag is then cleared and this binding is
    // stored on the root view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit, one above the head-change bit 0x1.
      dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the sheet head counts as pending here.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the head layout observes with the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the sheet-head binding; other ids are ignored.
        return onPickerHeadChanged((BottomSheetHeadBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onPickerHeadChanged(BottomSheetHeadBinding OnPickerHeadChanged, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the head as changed.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Clears this binding's flags, then runs the head's pending bindings.
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
