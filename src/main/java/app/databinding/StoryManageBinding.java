/*
 * Concrete binding for a layout with two included layouts (back navigation bar and wait view) and
 * twelve views found by id. Both included bindings are observed: onFieldChange sends a
 * whole-object change to onChangeWaitView or onChangeBackNavigationBar, which set bits 0x1 and
 * 0x2. executeBindings clears all bits and rebinds titleBinding and footerBinding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner likewise reach both nested bindings, so the included
 * layouts follow this binding's state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoryManageBinding extends LocalStorageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Uses 15 slots. The root (slot 0) includes the back navigation bar at slot 1 and the wait
        // view at slot 2, paired by array position with their layout ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, new String[]{"layout_back_navigation_bar", "layout_wait_view"}, new int[]{1, 2}, new int[]{com.pellero.palmesh.R.layout.layout_back_navigation_bar, com.pellero.palmesh.R.layout.layout_wait_view});
        // The ids take slots 3 to 14, after the two include slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pellero.palmesh.R.id.view_offset, 3);
        viewsWithIds.put(com.pellero.palmesh.R.id.cv_head, 4);
        viewsWithIds.put(com.pellero.palmesh.R.id.iv_head, 5);
        viewsWithIds.put(com.pellero.palmesh.R.id.iv_place_holder, 6);
        viewsWithIds.put(com.pellero.palmesh.R.id.cl_delete_info, 7);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_selecte_all, 8);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_delete_info, 9);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_use_space, 10);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_total_space, 11);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_clear, 12);
        viewsWithIds.put(com.pellero.palmesh.R.id.rv_story, 13);
        viewsWithIds.put(com.pellero.palmesh.R.id.view_delete_mask, 14);
    }

    public StoryManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root, plus 2 includes, plus 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and nothing is stored; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the wait view and 1 the back navigation bar, as the flag mapping below
        // records; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeWaitView((app.databinding.LayoutWaitViewBinding) object, fieldId);
            case 1:
                return onChangeBackNavigationBar((app.databinding.LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBackNavigationBar(app.databinding.LayoutBackNavigationBarBinding backNavigationBar, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x2; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWaitView(app.databinding.LayoutWaitViewBinding waitView, int fieldId) {
        // Same rule as above, but this sets bit 0x1 for the wait view.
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
            // The flags are cleared first, so a nested change during the two rebinds below sets a
            // bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waitView
        flag 1 (0x2L): backNavigationBar
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the self bit and replaces any other bits. Both nested bindings are
                // invalidated too, so one call refreshes both included layouts.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding's own flags are nonzero or either nested binding has
        // pending work. For example, flags of 0 with footerBinding pending still returns true.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner, so LiveData inside the included layouts follows
        // its lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public StoryManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields. Arguments follow the parent's parameter order: slot 7
        // (cl_delete_info) comes first, root slot 0 comes fifth, and the five TextViews come as
        // slots 12, 9, 8, 11, 10.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.LayoutBackNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[3]
            , (app.databinding.LayoutWaitViewBinding) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Links both nested bindings so their rebind requests are forwarded here. This is done
        // before invalidateAll, whose nested invalidations rely on the links.
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        invalidateAll();
    }

}
