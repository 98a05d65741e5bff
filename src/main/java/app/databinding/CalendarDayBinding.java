/*
 * Concrete binding with no variables and no observed fields. Its static id table tells mapBindings
 * which of seven slots each view goes into, and the three-argument constructor casts those slots
 * and hands them to EvvaRiaDayBinding. Since nothing is observed, executeBindings only clears the
 * dirty flags, and invalidateAll sets one flag and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalendarDayBinding extends EvvaRiaDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slot numbers start at 1 because slot 0 is the root; mapBindings places each view
        // carrying one of these ids into its slot.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pellero.palmesh.R.id.ll_content, 1);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_day_text, 2);
        viewsWithIds.put(com.pellero.palmesh.R.id.fl_day_bg, 3);
        viewsWithIds.put(com.pellero.palmesh.R.id.view_day_bg, 4);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_day_num, 5);
        viewsWithIds.put(com.pellero.palmesh.R.id.view_dot, 6);
    }

    public CalendarDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is root slot 0 plus the six id slots 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and nothing is stored; executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so the run only resets the flags that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CalendarDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 3 (fl_day_bg) comes first. Each cast must match the view type held at that slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tag the layout put on the root for mapping; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

}
