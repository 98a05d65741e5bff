/*
 * Concrete binding for a banner built on LayoutWifiSetFlowBinding, mapping a warning icon, a title
 * and an arrow icon into a four-slot array whose root is index 0. No data is bound, so the dirty
 * flag only tracks whether the first executeBindings has run.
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

public class WarnBannerBinding extends LayoutWifiSetFlowBinding  {

@Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
    public static final SparseIntArray sViewsWithIds;
static {
            sViewsWithIds = new SparseIntArray();
            // The superclass receives these slots in the order 3, 1, 2, so its parameter order
            // decides which field gets which view.
            sViewsWithIds.put(R.id.iv_warn, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        }
    /**
     * -1 keeps hasPendingBindings true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;
@NonNull
    public final ConstraintLayout clRoot;

    public WarnBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WarnBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag left for mapBindings.
        this.clRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; only the pending mark is cleared.
            mDirtyFlags = 0;
        }
    }
}
