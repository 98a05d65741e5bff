/*
 * Binds the page_yellow_bg layout, which holds a root ConstraintLayout and one image, and has no
 * variables or observed fields. Construction maps the views into two slots, then marks the binding
 * dirty and schedules a rebind. executeBindings only clears the dirty flags, so every rebind cycle
 * ends with no pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class BgFirstBindingImpl extends PageYellowBgBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view id to slot 1 of the bindings array; slot 0 is always the root view.
        sViewsWithIds.put(R.id.iv_bg_first, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 2 slots, one for the root and one for iv_bg_first, then passes the
     * filled array to the other constructor.
     */
    public BgFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 goes to the superclass as its ImageView. The root tag is cleared and then replaced by
     * setRootTag, which stores this binding on root so it can be found from the view later. The
     * pDirtyFlags initializer runs before this body, so the 0x1L set by invalidateAll replaces the
     * all-ones start value.
     */
    public BgFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one flag bit, 0x1L, under the lock and schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writes them; any nonzero value means a rebind is
     * still waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; it returns true for any variableId and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields were registered in the constructor, so the switch has no cases and every
     * call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags, since there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            pDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long pDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
