/*
 * Binds a layout whose root ConstraintLayout holds a LinearLayout with two copies of one included
 * head layout, plus a name TextView; no variables are stored and no view values are set here. The
 * constructor maps the views into a five-slot array and registers both includes. mDirtyFlags then
 * gives each include one bit and full invalidation a bit above them. executeBindings, invalidation
 * and the lifecycle owner are each passed on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class ChildSexBinding extends ChildInfoSexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1L every bit is set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static  {
        // Slot 1, the LinearLayout, holds both includes of the same head layout, and they land in
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_child_sex_head", "layout_child_sex_head"}, new int[]{2, 3}, new int[]{R.layout.layout_child_sex_head, R.layout.layout_child_sex_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    public ChildSexBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ChildSexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the includes ids 0 and 1, which onFieldChange routes. Each
        // cast must match the slot numbers set in the static block.
        super(bindingComponent, root, 2, ((ConstraintLayout) (bindings[0])), ((LayoutChildSexHeadBinding) (bindings[3])), ((LayoutChildSexHeadBinding) (bindings[2])), ((LinearLayout) (bindings[1])), ((TextView) (bindings[4])));
        rootLayout.setTag(null);
        setContainedBinding(wrapperLeft);
        setContainedBinding(wrapperRight);
        llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(wrapperRight);
        executeBindingsOn(wrapperLeft);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wrapperRight.hasPendingBindings()) {
            return true;
        }
        if (wrapperLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the include bits 0x1 and 0x2. A left change after this gives 4 | 0x1
            // = 5, and executeBindings resets it to 0.
            mDirtyFlags = 4;
        }
        wrapperRight.invalidateAll();
        wrapperLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWrapperLeft(((LayoutChildSexHeadBinding) (object)), fieldId);
            case 1 :
                return onChangeWrapperRight(((LayoutChildSexHeadBinding) (object)), fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false and leave the flags
     * alone. The parameter called localFieldId holds the fieldId passed in by onFieldChange.
     */
    public final boolean onChangeWrapperLeft(LayoutChildSexHeadBinding WrapperLeft, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWrapperRight(LayoutChildSexHeadBinding WrapperRight, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wrapperRight.setLifecycleOwner(lifecycleOwner);
        wrapperLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
