/*
 * Gives typed access to a tab page layout with three image views, a stats LinearLayout, a
 * RecyclerView and a divider view. mapBindings fills a seven-slot array from sViewsWithIds. The
 * root LinearLayout in slot 0 is kept in mboundView0 because the superclass constructor takes only
 * slots 1 to 6. mDirtyFlags is set by invalidateAll and cleared by executeBindings. The list,
 * images and texts receive no values from this binding, so whatever fills them works through the
 * typed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * Binding of fragment_tab_my.xml: the views of TabMyFragmentBinding by id.
 * The layout declares no variables.
 */
public class MyPageBinding extends TabMyFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.vip_image, 2);
        sViewsWithIds.put(R.id.settings_image, 3);
        sViewsWithIds.put(R.id.stats_layout, 4);
        sViewsWithIds.put(R.id.item_list, 5);
        // divider is slot 6, the highest, giving the array size of 7 used in the constructor.
        sViewsWithIds.put(R.id.divider, 6);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MyPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the root in slot 0 plus the six ids, read back as bindings[1] to
        // bindings[6].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order; the root is left out of
        // this call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root is mapped without an id, always into slot 0; a non-LinearLayout root would
        // throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after mboundView0 is set, so the binding is complete when the rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1L start with the one bit this layout has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated, so the views keep their inflated state.
            mDirtyFlags = 0;
        }
    }
}
