/*
 * Binds a dialog layout with a root ConstraintLayout, an inner content ConstraintLayout that
 * includes one confirm/cancel panel, and three TextViews for title, description and tip. No
 * variables are stored and no view values are set; the class only keeps the included panel's
 * binding in step with itself. The constructor maps six slots, registers the panel and schedules a
 * first pass. mDirtyFlags reserves bit 0x1 for the panel and 0x2 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class ConfirmDialogBinding extends AppUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the content layout, holds the included panel at slot 2; slots 3 to 5 are found
        // by view id.
        sIncludes.setIncludes(1, new String[]{"layout_dialog_confirm_cancel"}, new int[]{2}, new int[]{R.layout.layout_dialog_confirm_cancel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_small_tip, 5);
    }

    public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the panel the single id 0 handled in onFieldChange. The casts
        // must agree with the slots set in the static block.
        super(bindingComponent, root, 1, ((ConstraintLayout) (bindings[1])), ((ConfirmCancelDialogBinding) (bindings[2])), ((ConstraintLayout) (bindings[0])), ((TextView) (bindings[4])), ((TextView) (bindings[5])), ((TextView) (bindings[3])));
        clContent.setTag(null);
        setContainedBinding(includedPanel);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is above the panel's bit 0x1, so a panel change then gives 2 | 0x1 = 3 until
            // executeBindings clears it.
            mDirtyFlags = 2;
        }
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedPanel(((ConfirmCancelDialogBinding) (object)), fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for fieldId 0, which is passed in under the name localFieldId; any other
     * id returns false with no flag change.
     */
    public final boolean onChangeIncludedPanel(ConfirmCancelDialogBinding IncludedPanel, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
