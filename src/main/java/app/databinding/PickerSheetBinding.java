/*
 * Wires a bottom-sheet layout into its parent binding type: an included head layout bound as a
 * child binding and a LinkageWheelLayout picker. This class also owns the root ConstraintLayout
 * field itself. The head binding is observed as local field 0 with dirty bit 0x1, and bit 0x2
 * marks a full rebind. Invalidation, pending checks, execution and lifecycle owner changes are
 * each passed on to the head binding after this binding's own step.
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

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.pellero.palmesh.R;

public class PickerSheetBinding extends DialogPhaseSetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Three slots: setIncludes puts layout_bottom_sheet_head inside the root in slot 0, bound
        // at slot 1, and picker_phase takes slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"layout_bottom_sheet_head"}, new int[]{1}, new int[]{R.layout.layout_bottom_sheet_head});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.picker_phase, 2);
    }

    public long dirtyFlags;
    /**
     * Declared here rather than in the parent and filled from slot 0; being final, it must be
     * assigned in the constructor.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public PickerSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIds));
    }

    public PickerSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observed local field, the head binding handled as id 0 in
        // onFieldChange.
        super(bindingComponent, view, 1, (BottomSheetHeadBinding) bindings[1], (LinkageWheelLayout) bindings[2]);
        this.dirtyFlags = -1L;
        // Relies on headerLayout already assigned by the super constructor; it makes the head
        // binding route its rebind requests through this one.
        setContainedBinding(this.headerLayout);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * invalidateAll
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 0x2, above the head's bit 0x1; the assignment overwrites the flags, so a
            // pending 0x1 is dropped in favor of the full rebind.
            this.dirtyFlags = 2L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeadBar((BottomSheetHeadBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeadBar(BottomSheetHeadBinding headBar, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized (this) {
                    // Field id 0 sets bit 0x1. For example, flags 0x0 become 0x1,
                    // hasPendingBindings turns true, and the returned true makes the base class
                    // request a rebind.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * executeBindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the head binding's pending work immediately after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        return true;
    }

    /**
     * setLifecycleOwner
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the head binding on the same lifecycle owner the base class has just stored.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

}
