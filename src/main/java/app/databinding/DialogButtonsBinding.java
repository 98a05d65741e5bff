/*
 * Binds a button row of four slots: a LinearLayout at slot 0 and, found by id, tv_cancel at 1,
 * view_place at 2 and tv_confirm at 3. There are no includes, variables or observed fields, so the
 * only state is one dirty bit, set by invalidateAll and cleared by executeBindings.
 * NameEditDialogBinding casts its included slot to this class's parent type,
 * ConfirmCancelDialogBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class DialogButtonsBinding extends ConfirmCancelDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_cancel, 1);
        viewsWithIds.put(R.id.view_place, 2);
        viewsWithIds.put(R.id.tv_confirm, 3);
    }

    public DialogButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, not in index order:
        // tv_confirm from slot 3 comes before view_place from slot 2.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        this.buttonBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id without storing the value, because the layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
