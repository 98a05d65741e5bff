/*
 * Concrete binding for a screen with an included back navigation bar, a recycler list and several
 * text views found by id. The static tables tell ViewDataBinding.mapBindings which slot of an
 * 11-entry array each view lands in, and the second constructor hands those slots to the
 * superclass in its own parameter order. mDirtyFlags records pending work under the object's lock:
 * invalidateAll and changes from the included bar set bits, and executeBindings clears them and
 * forwards to the included binding. No variables are kept, so a rebind only refreshes the included
 * bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AsrSettingBinding extends VoiceInteractionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    /**
     * Maps view ids to slots 2 through 10; with slots 0 and 1 this fills all 11 slots requested
     * from mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Bit flags of pending rebinds
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_back_navigation_bar"}, new int[]{1},
                new int[]{R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_offset, 2);
        sViewsWithIds.put(R.id.tv_edit_ip, 3);
        sViewsWithIds.put(R.id.tv_service_ip, 4);
        sViewsWithIds.put(R.id.tv_asr_title, 5);
        sViewsWithIds.put(R.id.rv_asr, 6);
        sViewsWithIds.put(R.id.tv_first_frame_cost, 7);
        sViewsWithIds.put(R.id.tv_play_buffer_cost, 8);
        sViewsWithIds.put(R.id.tv_start_voice, 9);
        sViewsWithIds.put(R.id.tv_record, 10);
    }

    public AsrSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the array that the other
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AsrSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single local field that onFieldChange handles, id 0; for
        // example, bindings[6] becomes the recycler view.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[0], (LayoutBackNavigationBarBinding)bindings[1], (RecyclerView)bindings[6], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[9], (View)bindings[2]);
        this.layoutRoot.setTag(null);
        // Links the included bar to this binding, so a rebind the bar requests is scheduled
        // through this one.
        setContainedBinding(this.includeConfirm);
        // Tags the root with this binding, so a later DataBindingUtil lookup on the root returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Replaces the flags with bit 0x2, a bit that no field callback sets, so a first pass
            // always runs.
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
        if (localFieldId != 0)
            return false;
        return onBackBarChanged((LayoutBackNavigationBarBinding)object, fieldId);
    }

    public final boolean onBackBarChanged(LayoutBackNavigationBarBinding AsrBack, int fieldId) {
        // fieldId 0 stands for a change to the whole bar; it sets bit 0x1, and returning true
        // makes the library request a rebind.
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets a bit again and is handled on the next pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeConfirm);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bar gets the same owner, so its lifecycle-aware observers follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeConfirm.setLifecycleOwner(lifecycleOwner);
    }
}
