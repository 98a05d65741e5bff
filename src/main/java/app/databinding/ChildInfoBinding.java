/*
 * Concrete binding for the child-info layout, whose only bound content is an included back
 * navigation bar; the offset view and the RecyclerView are only looked up. mapBindings fills four
 * slots, and the constructor hands them to the parent type, registers the bar and calls
 * invalidateAll. A change reported by the bar sets a dirty bit. executeBindings clears the flags
 * and always rebinds the bar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

/**
 * Bit 2 comes from invalidateAll(), bit 1 from an included-bar change; together they read 3.
 */
public class ChildInfoBinding extends ActivityChildInfoEditBinding {

    /**
     * Slot 0, the root, carries the include entry that places the bar layout in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    // Pending rebind flags; -1 until the first invalidation
    public long dirtyFlags = -1L;

    static {
        // The back navigation bar is included at binding index 1
        INCLUDES.setIncludes(0, new String[]{"layout_back_navigation_bar"}, new int[]{1}, new int[]{R.layout.layout_back_navigation_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_offset, 2);
        VIEW_IDS.put(R.id.rv_child_info, 3);
    }

    public ChildInfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The slot count 4 covers root 0, bar 1, offset view 2 and list 3.
        this(component, root, mapBindings(component, root, 4, INCLUDES, VIEW_IDS));
    }

    public ChildInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 comes before slot 2 because the parent constructor takes the list before the
        // offset view; the 1 is the single observed field, the bar.
        super(component, root, 1, (ConstraintLayout) bindings[0], (LayoutBackNavigationBarBinding) bindings[1], (RecyclerView) bindings[3], (View) bindings[2]);
        // Clears the tag that mapBindings used to locate the root layout.
        rootLayout.setTag(null);
        setContainedBinding(backNavBar);
        // Stores this binding on the root view, so a later lookup from the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a bar bit set before is replaced by the full-rebind
            // value.
            dirtyFlags = 2L;
        }
        backNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        // Pending work inside the bar counts as pending here, even when this binding's own flags
        // are 0.
        if (backNavBar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        backNavBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is the field that setContainedBinding registered for the bar.
        if (index != 0)
            return false;
        return onChangeBackNavigation((LayoutBackNavigationBarBinding) object, fieldId);
    }

    public final boolean onChangeBackNavigation(LayoutBackNavigationBarBinding object, int fieldId) {
        // Only field id 0 marks this binding dirty, for example turning 2 into 3; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the bar executes, so a change raised during that pass sets a fresh
            // bit.
            dirtyFlags = 0L;
        }
        executeBindingsOn(backNavBar);
    }

    @Override
    public boolean setVariable(int index, @Nullable Object object) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
