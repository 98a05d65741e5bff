/*
 * Concrete binding that maps an inflated story-list tree onto the fields of
 * AigcQuestionRecordBinding: a refresh layout, a RecyclerView, an offset view, and two included
 * layouts bound as child bindings. mDirtyFlags records what needs rebinding. invalidateAll sets
 * bit 0x4, changes from the two watched children set 0x1 or 0x2, and executeBindings clears the
 * flags before running the children's pending bindings. Invalidation, pending-work checks, binding
 * runs and the lifecycle owner are all passed on to backNavigationBar and toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

public class StoryListBinding extends AigcQuestionRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Six slots in all. Slot 0 is the root, whose includes layout_back_navigation_bar and
        // layout_wait_view fill slots 1 and 2 as child bindings; the id map below fills slots 3 to
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"layout_back_navigation_bar", "layout_wait_view"},
            new int[] {1, 2},
            new int[] {
                R.layout.layout_back_navigation_bar,
                R.layout.layout_wait_view
            });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_offset, 3);
        sViewsWithIds.put(R.id.layout_refresh, 4);
        sViewsWithIds.put(R.id.rv_story_list, 5);
    }

    public StoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches toolbarBinding and slot 1 watches backNavigationBar, as
        // onFieldChange expects. The arguments follow the base constructor's order, not the slot
        // indices.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.LayoutBackNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (app.databinding.LayoutWaitViewBinding) bindings[2]
            );
        // Clears the tag used during mapping once the root is captured, then registers both
        // children so they rebind as part of this binding.
        this.contentLayout.setTag(null);
        setContainedBinding(this.backNavigationBar);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are queried outside this binding's lock. Either child having work makes the
        // whole binding pending.
        if (backNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two per-child change bits. Starting from the field's
                // initial -1, the constructor's call leaves exactly 0x4.
                mDirtyFlags = 0x4L;
        }
        backNavigationBar.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0's object is treated as the wait view and slot 1's as the back navigation bar, and
        // only fieldId 0 is acted on. For example, a change on slot 1 with fieldId 0 turns flags 0
        // into 0x2 and returns true, asking the runtime for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWaitView((app.databinding.LayoutWaitViewBinding) object, fieldId);
            case 1 :
                return onChangeBackNavigationBar((app.databinding.LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackNavigationBar(app.databinding.LayoutBackNavigationBarBinding NavigationBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWaitView(app.databinding.LayoutWaitViewBinding WaitView, int fieldId) {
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
            // Flags are reset first, so a change arriving while the children bind sets a fresh bit
            // and returns true from onFieldChange, which requests another pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(backNavigationBar);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children then observe against the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        backNavigationBar.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
