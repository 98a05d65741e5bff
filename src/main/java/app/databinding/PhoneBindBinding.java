/*
 * Concrete binding for a layout with a title, a phone area label, an EditText and one included
 * confirm/cancel layout. The included binding is the only observed local field: a whole-object
 * change in it sets dirty bit 0x1 through onFieldChange. executeBindings then clears the bits and
 * rebinds actionBinding. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * that included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhoneBindBinding extends InputMemberPhoneDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Uses 6 slots. The root (slot 0) includes layout_dialog_confirm_cancel at slot 1, and the
        // ids take slots 2 to 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_dialog_confirm_cancel"}, new int[]{1}, new int[]{com.pellero.palmesh.R.layout.layout_dialog_confirm_cancel});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_title, 2);
        viewsWithIds.put(com.pellero.palmesh.R.id.view_phone_bg, 3);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_phone_area, 4);
        viewsWithIds.put(com.pellero.palmesh.R.id.et_phone, 5);
    }

    public PhoneBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root, plus one include, plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included confirm/cancel binding; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDialogConfirmCancel((app.databinding.ConfirmCancelDialogBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDialogConfirmCancel(app.databinding.ConfirmCancelDialogBinding dialogConfirmCancel, int fieldId) {
        // Field id 0 means the whole nested binding changed; it sets bit 0x1 and returns true to
        // ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogConfirmCancel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the self bit. The included binding is also invalidated, so both refresh
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags are nonzero or the included binding still has work.
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    public PhoneBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field. Arguments follow the parent's order: root, EditText
        // (slot 5), included binding (slot 1), then the two TextViews and the background View.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (app.databinding.ConfirmCancelDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Links the included binding so its rebind requests go through this binding; this must
        // happen before the invalidateAll below.
        setContainedBinding(this.actionBinding);
        setRootTag(root);
        invalidateAll();
    }

}
