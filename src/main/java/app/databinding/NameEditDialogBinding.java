/*
 * Binds a name-editing dialog. Slot 0 is the root, slot 1 holds the included confirm/cancel layout
 * as a ConfirmCancelDialogBinding, and slots 2 to 5 hold the title, name background, name EditText
 * and tip, found by id. The include is the only local field: a whole-object change on it sets bit
 * 1, invalidateAll sets bit 2 for this binding, and executeBindings clears both before passing the
 * binding pass on to the include. The lifecycle owner is passed down the same way, so the included
 * buttons share the dialog's owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

public class NameEditDialogBinding extends RobotNameEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Begins with every bit set; the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include tag sits under the root, slot 0, and its binding is stored in slot 1; the
        // size 6 matches the count given to mapBindings.
        includes.setIncludes(0, new String[] {"layout_dialog_confirm_cancel"}, new int[] {1}, new int[] {R.layout.layout_dialog_confirm_cancel});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.view_name_bg, 3);
        viewsWithIds.put(R.id.et_name, 4);
        viewsWithIds.put(R.id.tv_edit_tip, 5);
    }

    public NameEditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    public NameEditDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 covers the include at local id 0. The EditText from slot 4 is passed
        // before the include from slot 1, following the parent's parameter order.
        super(bindingComponent, view, 1,
                (ConstraintLayout) bindings[0], (EditText) bindings[4], (ConfirmCancelDialogBinding) bindings[1],
                (TextView) bindings[5], (TextView) bindings[2], (View) bindings[3]);
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding's own bits are zero.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's own bit, which leaves bit 1 free for the include's change
            // handler.
            this.dirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDialogConfirmCancel((ConfirmCancelDialogBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a whole-object change, sets bit 1 and returns true so that a rebind
     * follows; any other id changes nothing.
     */
    public final boolean onChangeDialogConfirmCancel(ConfirmCancelDialogBinding confirmCancelDialogBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing before forwarding means a change raised during the include's pass sets bit 1
        // again instead of being lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
