/*
 * Binds the ai_create_story layout, whose root holds two included layouts, a back navigation bar
 * and a wait view, together with a placeholder card, a count tip, a refreshable story list and an
 * empty state tip. Both included bindings become contained children, and every operation on this
 * binding reaches both of them. Dirty bits follow the mapping kept in the file: 0x1L for the wait
 * view, 0x2L for the back navigation bar, and 0x4L for a full rebind. Local field ids are 0 for
 * the wait view and 1 for the navigation bar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class StoryListWithNavBindingImpl extends AiCreateStoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. The includes sit inside root slot 0 and go to slots 1 and 2, in the
        // same order as their names and layout resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_navigation_bar", "layout_wait_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_back_navigation_bar,
                R.layout.layout_wait_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 take the directly bound views, so the last index, 11, fits within the 12
        // slots.
        sViewsWithIds.put(R.id.view_offset, 3);
        sViewsWithIds.put(R.id.cv_place_holder, 4);
        sViewsWithIds.put(R.id.iv_place_holder, 5);
        sViewsWithIds.put(R.id.tv_count_tip, 6);
        sViewsWithIds.put(R.id.layout_refresh, 7);
        sViewsWithIds.put(R.id.rv_story_list, 8);
        sViewsWithIds.put(R.id.cl_empty_tip, 9);
        sViewsWithIds.put(R.id.iv_empty_tip, 10);
        sViewsWithIds.put(R.id.tv_empty_tip, 11);
    }

    public StoryListWithNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Declares two local fields to ViewDataBinding. The slot array is reordered to fit the
     * superclass parameters; for example, root slot 0 is passed as the sixth argument and the wait
     * view from slot 2 as the last. Both children are registered as contained before
     * invalidateAll, so their invalidation is tied to this binding.
     */
    public StoryListWithNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            , (LayoutWaitViewBinding) bindings[2]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedBackNav);
        setContainedBinding(this.includedWaitView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full rebind bit, 0x4L, and invalidates both children before one requestRebind
     * schedules the whole group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedBackNav.invalidateAll();
        includedWaitView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags, then the navigation bar, then the wait view, and returns true
     * on the first pending one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBackNav.hasPendingBindings()) {
            return true;
        }
        if (includedWaitView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the value and reports true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Routes local field 0 to the wait view handler and 1 to the navigation bar handler; other ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedWaitView((LayoutWaitViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludedBackNav((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, a whole object change, it sets 0x1L under the lock. For example, flags of
     * 0x2L become 0x3L. Other field ids return false.
     */
    public final boolean onChangeIncludedWaitView(LayoutWaitViewBinding IncludedWaitView, int fieldId) {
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
     * Same as the wait view handler but sets bit 0x2L, so 0x1L becomes 0x3L.
     */
    public final boolean onChangeIncludedBackNav(LayoutBackNavigationBarBinding IncludedBackNav, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all bits first, then runs pending bindings on the navigation bar and then on the wait
     * view, always in that order.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBackNav);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedWaitView);
    }

    /**
     * The base class gets the owner first; then each child receives the same owner, so LiveData in
     * either include is observed with this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBackNav.setLifecycleOwner(lifecycleOwner);
        includedWaitView.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedWaitView
        flag 1 (0x2L): includedBackNav
        flag 2 (0x4L): null
    flag mapping end*/
}
