/*
 * Concrete binding for a sleep settings screen: an included back navigation bar, a wake-up switch,
 * and text views for a time period and a tip. mapBindings fills a 10-slot array from the static
 * tables, and the second constructor hands the slots to the superclass in its own parameter order.
 * mDirtyFlags tracks pending work under the object's lock; invalidateAll sets it and a change from
 * the included bar adds bit 0x1. executeBindings clears the flags and only runs the included bar,
 * since no variables are stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SleepSettingBinding extends DollSleepSetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    /**
     * View ids fill slots 2 through 9, giving 10 slots with the root and the include.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Bit flags of pending rebinds
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_back_navigation_bar"}, new int[]{1}, new int[]{R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_sleep, 2);
        sViewsWithIds.put(R.id.tv_sleep_title, 3);
        sViewsWithIds.put(R.id.switch_wakeup, 4);
        sViewsWithIds.put(R.id.cl_time_set, 5);
        sViewsWithIds.put(R.id.tv_time_period_title, 6);
        sViewsWithIds.put(R.id.tv_time_period, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.tv_tip_content, 9);
    }

    public SleepSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array the next constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SleepSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included bar at id 0; for example, bindings[4] is cast to the
        // wake-up Switch.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[0], (LayoutBackNavigationBarBinding)bindings[1], (Switch)bindings[4], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[9]);
        // Clears the tag of layoutTime once mapBindings has used it.
        this.layoutTime.setTag(null);
        // Links the included bar to this binding, so the bar's rebind requests go through this
        // one.
        setContainedBinding(this.includeConfirm);
        setRootTag(root);
        // Flags become 0x2, so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero own flag means pending; otherwise the answer comes from the included
            // bar.
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.includeConfirm.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit that no field callback sets, and it overwrites any earlier bits.
            this.mDirtyFlags = 2L;
        }
        this.includeConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included bar is observed; other local field ids return false.
        if (localFieldId != 0)
            return false;
        return onBackBarChanged((LayoutBackNavigationBarBinding)object, fieldId);
    }

    public final boolean onBackBarChanged(LayoutBackNavigationBarBinding ViewBackNav, int fieldId) {
        // fieldId 0 means the whole bar changed; it sets bit 0x1 and returns true so the library
        // requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset happens first, so a change raised while the included bar runs schedules
            // another pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeConfirm);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar follows the same lifecycle owner as this binding.
        this.includeConfirm.setLifecycleOwner(lifecycleOwner);
    }
}
