/*
 * Concrete binding for a chat screen: a background with images, a fragment container, and two
 * included layouts, a back navigation bar and a wait view. mapBindings fills a 9-slot array from
 * the static tables, and the second constructor passes the slots to the superclass in its own
 * order. Pending work is a bit set in mDirtyFlags, guarded by the object's lock: the wait view
 * sets 0x1, the back bar sets 0x2, and invalidateAll sets 0x4. executeBindings clears the set and
 * runs both included bindings; every lifecycle and invalidation call is forwarded to both
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatFragmentBinding extends PassChatBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

    /**
     * View ids fill slots 3 through 8, giving 9 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Bit flags of pending rebinds
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_back_navigation_bar", "layout_wait_view"}, new int[]{1, 2},
                new int[]{R.layout.layout_back_navigation_bar, R.layout.layout_wait_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_offset, 3);
        sViewsWithIds.put(R.id.cl_background, 4);
        sViewsWithIds.put(R.id.iv_bg_first, 5);
        sViewsWithIds.put(R.id.iv_left_ball, 6);
        sViewsWithIds.put(R.id.iv_right_ball, 7);
        sViewsWithIds.put(R.id.fl_chat_fragment, 8);
    }

    public ChatFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 local fields, matching the two cases in onFieldChange; for example,
        // bindings[8] is passed as the fragment container.
        super(bindingComponent, root, 2, (ConstraintLayout)bindings[4], (FrameLayout)bindings[8], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ConstraintLayout)bindings[0], (LayoutBackNavigationBarBinding)bindings[1], (View)bindings[3], (LayoutWaitViewBinding)bindings[2]);
        this.layoutChat.setTag(null);
        // Both includes are linked to this binding, so a rebind requested by either is scheduled
        // through this one.
        setContainedBinding(this.includeConfirm);
        setContainedBinding(this.includeWait);
        setRootTag(root);
        // Starts with flags at 0x4 and both includes invalidated, so the first frame runs a full
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any source has work, checking own flags first, then the back
        // bar, then the wait view.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.includeConfirm.hasPendingBindings())
            return true;
        if (this.includeWait.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies above the two per-field bits, so it is never confused with a change
            // from one include.
            this.mDirtyFlags = 4L;
        }
        this.includeConfirm.invalidateAll();
        this.includeWait.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the superclass order the library assigned: 0 is the wait view, 1
        // is the back bar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onWaitViewChanged((LayoutWaitViewBinding)object, fieldId);
            case 1:
                return onBackBarChanged((LayoutBackNavigationBarBinding)object, fieldId);
        }
        return false;
    }

    public final boolean onWaitViewChanged(LayoutWaitViewBinding ViewWaitView, int fieldId) {
        // Only fieldId 0, a change to the whole wait view binding, marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBackBarChanged(LayoutBackNavigationBarBinding ChatBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The back bar uses bit 0x2, so after both includes change the flags hold 0x3.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so changes made during execution schedule a new
            // pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeConfirm);
        // Runs the wait view after the back bar; the two do not read each other's state here.
        ViewDataBinding.executeBindingsOn(this.includeWait);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeConfirm.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner as this binding.
        this.includeWait.setLifecycleOwner(lifecycleOwner);
    }
}
