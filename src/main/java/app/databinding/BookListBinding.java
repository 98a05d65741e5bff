/*
 * Builds the game resource screen's binding from its root view and keeps two included layouts, the
 * back navigation bar and the wait view, in step with it. mapBindings fills a 7-slot array: slot 0
 * holds the root ConstraintLayout, slots 1 and 2 the included bindings, and slots 3 to 6 the list,
 * two texts and the divider. Invalidation, pending checks, the lifecycle owner and rebinds all
 * pass from this binding to both children. A full change reported by either child sets that
 * child's own dirty bit here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.BR;
import com.pellero.palmesh.R;

/**
 * Binding of activity_game_resource.xml: the views of GameResourceBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class BookListBinding extends GameResourceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside slot 0, the root. Names, slot indices and layout ids line up by
        // position, so a new include needs an entry in all three arrays.
        sIncludes.setIncludes(0,
            new String[] {"layout_back_navigation_bar", "layout_wait_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_back_navigation_bar, R.layout.layout_wait_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resource_list, 3);
        sViewsWithIds.put(R.id.resource_count_text, 4);
        sViewsWithIds.put(R.id.resource_title_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;

    public BookListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BookListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives one observed local field per child binding. Field 0 is the back
        // navigation bar and field 1 is resourceHeader, matching the casts in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (LayoutWaitViewBinding) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Registering each child as contained sends its rebind requests through this parent
        // binding.
        setContainedBinding(this.backNavigationBar);
        setContainedBinding(this.resourceHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidateAll bit; the children's bits 0x1 and 0x2 are left for
            // onFieldChange to set.
            mDirtyFlags = 0x4L;
        }
        backNavigationBar.invalidateAll();
        resourceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only when this binding's own flags read clean; either child with
        // work makes the answer true.
        if (backNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (resourceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backNavigationBar.setLifecycleOwner(lifecycleOwner);
        resourceHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBackNavigationBar((LayoutBackNavigationBarBinding) object, fieldId);
            case 1:
                return onChangeResourceHeader((LayoutWaitViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackNavigationBar(LayoutBackNavigationBarBinding backNavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Example: after a rebind the flags are 0. A full change from the bar makes them
                // 0x1, and a later one from resourceHeader makes them 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResourceHeader(LayoutWaitViewBinding resourceHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during their rebind sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backNavigationBar);
        executeBindingsOn(resourceHeader);
    }
}
