/*
 * Binds a layout whose root includes a back navigation bar and a wait view, and holds two
 * TagViews, two TextViews, a LinearLayout and two plain Views. The constructor maps ten slots,
 * adopts both included bindings and schedules the first bind. mDirtyFlags is shared state: each
 * change callback sets its own bit, invalidateAll sets 0x4, and executeBindings clears it before
 * running both children. The lifecycle owner is also passed on to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.TagView;

/**
 * Binding over ActivityCalteLioEditBinding with two included layouts whose pending state is folded
 * into this binding's own.
 */
public class TagEditBinding extends ActivityCalteLioEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 is set by the wait view callback, 0x2 by the back navigation bar callback and 0x4 by
     * invalidateAll. Accessed only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public TagEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the two includes at 1 and 2, and the id-mapped views at 3 to
        // 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public TagEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the back navigation bar binding and slot 2 the wait view binding, matching
        // the include arrays in the static block. The two TagViews at 5 and 6 share a type, so
        // their order matters even though a swap would still cast.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (TagView) bindings[5]
            , (TagView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[4]
            , (View) bindings[3]
            , (LayoutWaitViewBinding) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Both children are adopted so their rebinds run inside this binding's executeBindings.
        setContainedBinding(this.includedPanel);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Runs last because invalidateAll calls into both included bindings.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes hang directly off the root (slot 0). The names, slots 1 and 2, and layout
        // ids are parallel arrays and must keep the same length and order.
        sIncludes.setIncludes(
            0, new String[] {"layout_back_navigation_bar", "layout_wait_view"}, new int[] {1, 2}, new int[] {R.layout.layout_back_navigation_bar, R.layout.layout_wait_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_offset, 3);
        sViewsWithIds.put(R.id.view_bg_edit_tag, 4);
        sViewsWithIds.put(R.id.tv_remove_tag, 5);
        sViewsWithIds.put(R.id.tv_select_tag, 6);
        sViewsWithIds.put(R.id.ll_btn, 7);
        sViewsWithIds.put(R.id.tv_skip, 8);
        sViewsWithIds.put(R.id.tv_sumbit, 9);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flags are clear.
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the child bits. For example, flags 0x3 become 0x4, then both children are
            // invalidated before the pass is scheduled.
            mDirtyFlags = 0x4L;
        }
        includedPanel.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the wait view, 1 the back navigation bar
        switch (localFieldId) {
            case 0 :
                return onChangeWaitView((LayoutWaitViewBinding) object, fieldId);
            case 1 :
                return onChangeBackNavBar((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, counts. For example, flags 0 become 0x1.
     */
    public final boolean onChangeWaitView(LayoutWaitViewBinding includedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBackNavBar(LayoutBackNavigationBarBinding backNavBar, int fieldId) {
        // Same rule with bit 0x2. After both callbacks fire, flags 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change during their passes sets a fresh bit.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedPanel);
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
