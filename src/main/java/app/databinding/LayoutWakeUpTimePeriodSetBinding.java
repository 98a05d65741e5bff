/*
 * Binds a bottom-sheet layout made of an included header, a time container and two TimeWheelLayout
 * pickers, and keeps the header's binding as a child. mapBindings uses sIncludes to inflate the
 * included layout's binding into slot 1 and puts the id views into slots 2 to 4. The constructor
 * then passes these to the superclass with one local field. Work on this binding is forwarded to
 * headerBinding: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also reach the child, so callers drive only the parent.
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
 * Binding of layout_wake_up_time_period_set.xml: the views of WakeUpTimePeriodSetLayoutBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class LayoutWakeUpTimePeriodSetBinding extends WakeUpTimePeriodSetLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the bindings array length that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // States that the view in slot 0, the root, holds one include tagged
        // layout_bottom_sheet_head; its binding is built from R.layout.layout_bottom_sheet_head
        // and stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_bottom_sheet_head"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_sheet_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_container, 2);
        sViewsWithIds.put(R.id.start_time_wheel, 3);
        sViewsWithIds.put(R.id.end_time_wheel, 4);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutWakeUpTimePeriodSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 5 covers the root, the header binding and the three id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutWakeUpTimePeriodSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is headerBinding, the id that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (BottomSheetHeadBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout) bindings[3]
            , (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the header's container, so a rebind the header asks for is
        // routed through this binding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the header's bit, so the invalidateAll bit is the next one, 0x2L.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child before requesting this rebind makes the coming executeBindings
        // pass find the header dirty as well.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since this binding's executeBindings
        // is what runs the child.
        if (headerBinding.hasPendingBindings()) {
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
        // The owner is passed down so the included layout follows the same lifecycle as this
        // binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((BottomSheetHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(BottomSheetHeadBinding headerBinding, int fieldId) {
        // Only BR._all, a change to every field, sets the header bit; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                // ORs the bit in so that a pending 0x2L from invalidateAll is kept.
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
        // Flags are cleared first and then the header's own pending bindings are run.
        executeBindingsOn(headerBinding);
    }
}
