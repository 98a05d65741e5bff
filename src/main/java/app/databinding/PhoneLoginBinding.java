/*
 * Wires a phone login form into its parent binding type: an area text, phone and code EditTexts, a
 * get-code text, a login text and two background views. No variables or expressions are bound.
 * mapBindings fills eight slots, and these are cast into the parent's fields. The only state is a
 * dirty bit that invalidateAll sets and executeBindings clears. The binding only holds view
 * references and sets no listeners or text.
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

import com.pellero.palmesh.R;

public class PhoneLoginBinding extends PhoneLoginViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots 1 to 7 follow in order; for example et_phone is slot 3 and arrives as the first
        // EditText argument below.
        viewIds.put(R.id.view_phone_bg, 1);
        viewIds.put(R.id.tv_phone_area, 2);
        viewIds.put(R.id.et_phone, 3);
        viewIds.put(R.id.view_random_code_bg, 4);
        viewIds.put(R.id.tv_get_random_code, 5);
        viewIds.put(R.id.et_random_code, 6);
        viewIds.put(R.id.tv_login, 7);
    }

    public long dirtyFlags;

    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIds));
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the parent's parameter order: the root, the EditTexts from slots 3 and 6,
        // the texts from 5, 7 and 2, then the views from 1 and 4.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (EditText) bindings[3],
                (EditText) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (View) bindings[1],
                (View) bindings[4]);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, narrows it
        // to the single full-rebind bit 0x1.
        this.dirtyFlags = -1L;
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
        return false;
    }

    /**
     * invalidateAll
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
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
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // No variables exist; any id is accepted and the object is discarded.
        return true;
    }

}
