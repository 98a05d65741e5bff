/*
 * Connects the views of a color-picker screen to its parent binding type and tracks whether a
 * rebind is pending. The screen has red, green and blue seek-bar rows, a submit text and an
 * included back-navigation bar. The static tables tell mapBindings where each view lands in an
 * 18-slot array. The constructor casts those slots into the parent constructor, registers the
 * included binding and marks everything dirty. invalidateAll, hasPendingBindings,
 * onChangeBackNavigation and executeBindings share mDirtyFlags under the instance lock, and
 * invalidateAll, hasPendingBindings and executeBindings also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ColorPickerBindingImpl extends DebugDeviceLightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 records a change reported by the included bar and bit 0x2 a full invalidation.
     * Starting at -1 leaves every bit set until the constructor's invalidateAll assigns 2.
     */
    public long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root, which pulls in layout_back_navigation_bar at slot 1. Slots 2 to 17
        // come from the id table below, giving 18 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"layout_back_navigation_bar"}, new int[]{1}, new int[]{com.pellero.palmesh.R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellero.palmesh.R.id.view_offset, 2);
        sViewsWithIds.put(com.pellero.palmesh.R.id.view_preview, 3);
        sViewsWithIds.put(com.pellero.palmesh.R.id.ll_seek_bar_root, 4);
        sViewsWithIds.put(com.pellero.palmesh.R.id.ll_red_root, 5);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_red_color_title, 6);
        sViewsWithIds.put(com.pellero.palmesh.R.id.sb_red, 7);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_red_color_value, 8);
        sViewsWithIds.put(com.pellero.palmesh.R.id.ll_green_root, 9);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_green_color_title, 10);
        sViewsWithIds.put(com.pellero.palmesh.R.id.sb_green, 11);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_green_color_value, 12);
        sViewsWithIds.put(com.pellero.palmesh.R.id.ll_blue_root, 13);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_blue_color_title, 14);
        sViewsWithIds.put(com.pellero.palmesh.R.id.sb_blue, 15);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_blue_color_value, 16);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_submit, 17);
    }

    public ColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array; the second constructor only
        // casts the entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view that mapBindings put at that slot, or
        // construction fails with a ClassCastException. The local field count of 1 gives one
        // observed slot, id 0, the only one onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.clRoot.setTag(null);
        // Registers the included binding as contained by this one; the invalidateAll call two
        // lines down then schedules the first bind.
        setContainedBinding(includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the 0x1 bit, and 2 on its own still makes
                // hasPendingBindings report true.
                mDirtyFlags = 2;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, even when this binding's own flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // No variables exist here, so nothing is stored and every id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast without a check, so slot 0 must only ever observe the
                // navigation-bar binding.
                return onChangeBackNavigation((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackNavigation(LayoutBackNavigationBarBinding BackNavigation, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before forwarding, so a change flagged during
            // the forward survives for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included bar's lifecycle-aware bindings under the same owner as
        // this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
