/*
 * Binds the create_story_list layout: a root ConstraintLayout that contains an included wait view
 * layout, a refresh container with a story RecyclerView, and an empty state tip. The included wait
 * view binding is registered as a contained child. Its invalidation, pending check, execution and
 * lifecycle owner all follow this binding. Dirty bit 0x2L marks a full rebind, and bit 0x1L marks
 * a change reported by the wait view, which is local field 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class StoryListBindingImpl extends CreateStoryListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size 7 matches the slot count. The include is declared inside slot
        // 0, the root, and its binding goes to slot 1, built from R.layout.layout_wait_view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_wait_view"},
            new int[] {1},
            new int[] {R.layout.layout_wait_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 take the directly bound views; with slot 0 for the root and 1 for the
        // include, that makes 7.
        sViewsWithIds.put(R.id.layout_refresh, 2);
        sViewsWithIds.put(R.id.rv_story_list, 3);
        sViewsWithIds.put(R.id.cl_empty_tip, 4);
        sViewsWithIds.put(R.id.iv_empty_tip, 5);
        sViewsWithIds.put(R.id.tv_empty_tip, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 7 slots, from 0 up to tv_empty_tip in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Registers one local field with ViewDataBinding, used by the wait view. setContainedBinding
     * makes emptyBinding a child of this binding before invalidateAll, so the child's invalidation
     * and later rebinds are tied to this one.
     */
    public StoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (LayoutWaitViewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.emptyBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full rebind bit, 0x2L, and invalidates the child before scheduling, so both
     * are redrawn in one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's own flags are checked first. Even when they are clear, a pending child still
     * makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0 is the wait view; any other id is not observed and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWaitView((LayoutWaitViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which the data binding library uses for a change of the whole object, sets
     * bit 0x1L and returns true; other field ids are ignored.
     */
    public final boolean onChangeWaitView(LayoutWaitViewBinding WaitView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * After clearing its own flags it runs the child's pending bindings at once instead of waiting
     * for the child to schedule its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyBinding);
    }

    /**
     * Passes the same owner to the child so that LiveData in the included layout is observed with
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WaitView
        flag 1 (0x2L): null
    flag mapping end*/
}
