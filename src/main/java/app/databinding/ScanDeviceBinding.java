/*
 * Binds a panel whose eleven-slot array holds the root ConstraintLayout at 0 and ten views found
 * by id at 1 to 10: an ImageView, a ConstraintLayout and eight TextViews. There are no includes,
 * variables or observed fields. All state is a single dirty bit: invalidateAll sets 1 and
 * schedules a pass, and executeBindings only clears it, because no view is bound by an expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class ScanDeviceBinding extends AddDollInitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the long constructor; for example,
        // tv_add_doll at 10 is the first TextView passed.
        viewsWithIds.put(R.id.tv_scan, 1);
        viewsWithIds.put(R.id.tv_tip, 2);
        viewsWithIds.put(R.id.iv_head, 3);
        viewsWithIds.put(R.id.ll_tip, 4);
        viewsWithIds.put(R.id.tv_confirm_tip, 5);
        viewsWithIds.put(R.id.tv_open_bluetooth, 6);
        viewsWithIds.put(R.id.tv_wifi_tip, 7);
        viewsWithIds.put(R.id.tv_operator_tip, 8);
        viewsWithIds.put(R.id.tv_add_doll_guide, 9);
        viewsWithIds.put(R.id.tv_add_doll, 10);
    }

    public ScanDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    public ScanDeviceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: slot 3 (ImageView), then slot
        // 4 (ConstraintLayout), then TextViews from slots 10, 9, 5, 6, 8, 1, 2 and 7.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // No local fields are observed (count 0 above), so every change report returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
