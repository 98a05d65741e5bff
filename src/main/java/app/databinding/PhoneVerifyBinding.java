/*
 * Binds a layout whose root ConstraintLayout includes one confirm-cancel layout and holds two
 * EditTexts, three TextViews and two plain Views. The included binding is the only observed field:
 * its change callback sets bit 0x1, and invalidateAll sets 0x2. hasPendingBindings consults the
 * child, invalidateAll invalidates it, and executeBindings runs it after clearing this binding's
 * flags. The child is therefore rebound whenever this binding executes.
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

public class PhoneVerifyBinding extends DialogChangeBindPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 marks a change in the included binding and 0x2 a full rebind. Accessed only under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public PhoneVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the included binding at 1 and seven id-mapped views at 2 to
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (ConfirmCancelDialogBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[6]
            );
        this.bgLayout.setTag(null);
        // Adopting the include makes its rebinds part of this binding's executeBindings.
        setContainedBinding(this.includedTitle);
        setRootTag(root);
        // Runs last because invalidateAll calls includedTitle, which is set by the superclass
        // constructor.
        invalidateAll();
    }

    static {
        // The include sits directly under the root (slot 0), and its binding goes to slot 1. The
        // name, slot and layout arrays are parallel.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"layout_dialog_confirm_cancel"}, new int[] {1}, new int[] {R.layout.layout_dialog_confirm_cancel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_phone_bg, 3);
        sViewsWithIds.put(R.id.tv_phone_area, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.view_random_code_bg, 6);
        sViewsWithIds.put(R.id.tv_get_random_code, 7);
        sViewsWithIds.put(R.id.et_random_code, 8);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the included binding has work, even when this binding's flags are zero.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. For example, flags 0x1 become 0x2 before the child is
            // invalidated.
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids return false.
                return onChangeDialog((ConfirmCancelDialogBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDialog(ConfirmCancelDialogBinding dialog, int fieldId) {
        // Only fieldId 0, the whole-object change, counts. For example, flags 0x2 become 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change during the child pass sets a new bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same owner as this one.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }
}
