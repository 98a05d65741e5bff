/*
 * Gives typed access to a tab-bar layout holding a Lottie animation, a tab layout and a text view.
 * mapBindings fills a four-slot array from sViewsWithIds, and the array constructor passes slots 1
 * to 3 to the superclass. The root LinearLayout in slot 0 is not one of the superclass arguments,
 * so it is kept here in mboundView0. mDirtyFlags tracks a single pending rebind that invalidateAll
 * sets and executeBindings clears; no view values are ever written by the binding.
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
 * Binding of layout_tab_add_doll.xml: the views of LayoutTabAddDollBinding by id.
 * The layout declares no variables.
 */
public class LayoutTabAddDollBinding2 extends LayoutTabAddDollBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_animation, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        // add_text takes slot 3, the highest, so the array needs 4 slots once slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.add_text, 3);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutTabAddDollBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the highest slot in sViewsWithIds plus one, or the cast of bindings[3]
        // would have nothing to read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutTabAddDollBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings places the root in slot 0 without an id entry; a root that is not a
        // LinearLayout would fail this cast with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field, including mboundView0, is assigned before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs, because invalidateAll
            // leaves 0x1L set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, as the layout has no variables to
        // assign.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
