/*
 * Concrete binding for a layout with a root ConstraintLayout, a second ConstraintLayout, three
 * ImageViews, a FrameLayout, a spacer View and a MagicIndicator, with no variables or observed
 * fields. The static id table tells mapBindings which slot each view goes into, and the
 * three-argument constructor casts those slots and hands them to TabBarFrameBinding.
 * executeBindings has nothing to write, so it only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeTabBarBinding extends TabBarFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // The seven ids take slots 1 to 7; slot 0 is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pellero.palmesh.R.id.root_view_offset, 1);
        viewsWithIds.put(com.pellero.palmesh.R.id.cl_background, 2);
        viewsWithIds.put(com.pellero.palmesh.R.id.iv_bg_first, 3);
        viewsWithIds.put(com.pellero.palmesh.R.id.iv_left_ball, 4);
        viewsWithIds.put(com.pellero.palmesh.R.id.iv_right_ball, 5);
        viewsWithIds.put(com.pellero.palmesh.R.id.fl_container, 6);
        viewsWithIds.put(com.pellero.palmesh.R.id.tabbar, 7);
    }

    public HomeTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root slot plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as set and nothing is stored; executeBindings reads no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed below is 0), so no change can mark
        // anything dirty.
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

    public HomeTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows TabBarFrameBinding's parameters, not slot order: slot 2
        // (cl_background) is first, and the root, slot 0, is sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            );
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and schedules the first executeBindings.
        invalidateAll();
    }

}
