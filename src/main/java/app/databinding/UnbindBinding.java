/*
 * Concrete binding for a layout with a root ConstraintLayout and three TextViews, with no
 * variables or observed fields. The static id table fills slots 1 to 3 through mapBindings, and
 * the constructor passes the cast views to WxBindItemBinding. executeBindings only resets the
 * dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UnbindBinding extends WxBindItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // The three ids take slots 1 to 3; slot 0 is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_title, 1);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_detail, 2);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_un_bind, 3);
    }

    public UnbindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is root slot 0 plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public UnbindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order puts tv_detail (slot 2) before tv_title (slot 1).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings stays true until the scheduled executeBindings
        // clears it.
        invalidateAll();
    }

}
