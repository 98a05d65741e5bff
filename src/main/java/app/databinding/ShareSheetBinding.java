/*
 * Binds a share sheet layout: a root ConstraintLayout, a LinearLayout holding three includes of
 * one share-button layout, and a title TextView. No variables are stored and no views are set
 * here; the class keeps the three included bindings in step with itself. The constructor maps six
 * slots, registers each include and keeps the root as mboundView0. mDirtyFlags gives the includes
 * bits 0x1, 0x2 and 0x4 and gives full invalidation 0x8. executeBindings, invalidation and the
 * lifecycle owner are each passed on to every include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class ShareSheetBinding extends ShareDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * The root view is kept here because the superclass constructor receives no root argument; its
     * tag is cleared like the others.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the LinearLayout, holds the three includes in slots 2, 3 and 4, and slot 5 is
        // found by view id.
        sIncludes.setIncludes(1, new String[]{"button_share_item", "button_share_item", "button_share_item"}, new int[]{2, 3, 4}, new int[]{R.layout.button_share_item, R.layout.button_share_item, R.layout.button_share_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public ShareSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ShareSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives the includes ids 0, 1 and 2, which onFieldChange routes to the
        // first, second and third handlers.
        super(bindingComponent, root, 3, ((ShareButtonItemBinding) (bindings[3])), ((ShareButtonItemBinding) (bindings[4])), ((ShareButtonItemBinding) (bindings[2])), ((LinearLayout) (bindings[1])), ((TextView) (bindings[5])));
        setContainedBinding(includeItemFirst);
        setContainedBinding(includeItemSecond);
        setContainedBinding(includeItemThird);
        layoutButtons.setTag(null);
        mboundView0 = ((ConstraintLayout) (bindings[0]));
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeItemThird);
        executeBindingsOn(includeItemFirst);
        executeBindingsOn(includeItemSecond);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeItemThird.hasPendingBindings()) {
            return true;
        }
        if (includeItemFirst.hasPendingBindings()) {
            return true;
        }
        if (includeItemSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the three include bits. After it, a change in the third include gives
            // 8 | 0x4 = 12 until executeBindings resets it to 0.
            mDirtyFlags = 8;
        }
        includeItemThird.invalidateAll();
        includeItemFirst.invalidateAll();
        includeItemSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem(((ShareButtonItemBinding) (object)), fieldId);
            case 1 :
                return onChangeSecondItem(((ShareButtonItemBinding) (object)), fieldId);
            case 2 :
                return onChangeThirdItem(((ShareButtonItemBinding) (object)), fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for fieldId 0, which arrives under the name localFieldId; other ids return
     * false and change nothing. The second and third handlers follow the same rule with bits 0x2
     * and 0x4.
     */
    public final boolean onChangeFirstItem(ShareButtonItemBinding firstItem, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondItem(ShareButtonItemBinding secondItem, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdItem(ShareButtonItemBinding thirdItem, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeItemThird.setLifecycleOwner(lifecycleOwner);
        includeItemFirst.setLifecycleOwner(lifecycleOwner);
        includeItemSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
