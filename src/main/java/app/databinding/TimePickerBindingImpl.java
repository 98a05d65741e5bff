/*
 * Binds layout_sleep_time_set_sheet: one included bottom-sheet head as a child binding, and an
 * OptionWheelLayout picker. The parent observes the child as local field 0 and marks bit 0x1 when
 * the child reports a change to all fields. Each invalidate, pending check, lifecycle owner and
 * rebind is passed on to the child, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.BR;
import com.pellero.palmesh.R;

/**
 * Binding of layout_sleep_time_set_sheet.xml: the views of LayoutSleepTimeSetSheetBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class TimePickerBindingImpl extends LayoutSleepTimeSetSheetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the LinearLayout root, 1 the included head, 2 the picker.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The head is included under the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_sheet_head"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_sheet_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_picker, 2);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding, which is local field 0.
        super(bindingComponent, root, 1
            , (BottomSheetHeadBinding) bindings[1]
            , (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child with this binding so it is rebound along with it.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidateAll bit, above 0x1 for the child.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind redraws the head as well.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindings runs it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((BottomSheetHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(BottomSheetHeadBinding includedBinding, int fieldId) {
        // Only a change to all fields marks the child dirty; any other field id is reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includedBinding);
    }
}
