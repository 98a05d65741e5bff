/*
 * Concrete binding whose root holds two included layouts and three views found by id, and which
 * keeps the included layouts' bindings in step with its own. The constructor hands the mapped
 * objects to the superclass, registers backBar and guideTip as contained bindings and calls
 * invalidateAll to schedule a first pass. Change callbacks set bits in dirtyFlags.
 * hasPendingBindings reports those bits or pending work in either nested binding, and
 * executeBindings clears the bits and then runs both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class BgHeadBinding extends DollSearchGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    // bit 0: included config net help, bit 1: included back navigation bar, bit 2: invalidate all
    public long dirtyFlags = -1L;

    static {
        // The mapped array has six slots. Slot 0 is the root, slots 1 and 2 are the two included
        // layouts placed under it (given with parent index 0), and slots 3 to 5 are the views
        // found through VIEW_ID_MAP.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includes;
        int[] indexes = {1, 2};
        int[] layoutIds = new int[2];
        layoutIds[0] = R.layout.layout_back_navigation_bar;
        layoutIds[1] = R.layout.layout_config_net_help;
        String[] layouts = {"layout_back_navigation_bar", "layout_config_net_help"};
        includes.setIncludes(0, layouts, indexes, layoutIds);
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(R.id.iv_bg_head, 3);
        viewIdMap.put(R.id.iv_bg_head_left_ball, 4);
        viewIdMap.put(R.id.view_offset, 5);
    }

    public BgHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.backBar.hasPendingBindings()) {
            return true;
        }
        if (this.guideTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any earlier change bits are replaced by the single
            // invalidate-all bit. requestRebind then schedules executeBindings.
            this.dirtyFlags = 4L;
        }
        this.backBar.invalidateAll();
        this.guideTip.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to onChangeBackNavigationBar and local field 1 to
        // onChangeConfigNetHelp; any other id reports no change. For example, with dirtyFlags at
        // 0, a call with localFieldId 1 and fieldId 0 sets it to 2, so hasPendingBindings turns
        // true.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeConfigNetHelp((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return onChangeBackNavigationBar((LayoutConfigNetHelpBinding) object, fieldId);
    }

    public final boolean onChangeBackNavigationBar(LayoutConfigNetHelpBinding variable, int fieldId) {
        // Only fieldId 0 marks this binding dirty; changes reported for any other field id are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeConfigNetHelp(LayoutBackNavigationBarBinding variable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested bindings run, so a change that arrives during
            // their pass sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.backBar);
        ViewDataBinding.executeBindingsOn(this.guideTip);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.backBar.setLifecycleOwner(owner);
        this.guideTip.setLifecycleOwner(owner);
    }

    public BgHeadBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Passes the mapped objects to the superclass by slot, with 2 as the number of observed
        // local fields, matching the two ids onFieldChange handles. backBar and guideTip must be
        // set by then, because the calls below use them.
        super(bindingComponent, view, 2, (ImageView) objects[3], (ImageView) objects[4], (LayoutConfigNetHelpBinding) objects[2], (ConstraintLayout) objects[0], (LayoutBackNavigationBarBinding) objects[1], (View) objects[5]);
        setContainedBinding(this.guideTip);
        this.rootLayout.setTag(null);
        setContainedBinding(this.backBar);
        setRootTag(view);
        invalidateAll();
    }
}
