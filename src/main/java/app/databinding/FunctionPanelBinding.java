/*
 * Concrete binding for a panel built on SectionDollTabFunctionBinding: it maps the root, a
 * background view and a FunctionView into a three-slot array and passes the latter two to the
 * superclass. No data is bound, so the dirty flag only records whether the first executeBindings
 * has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.functionview.FunctionView;

public class FunctionPanelBinding extends SectionDollTabFunctionBinding  {

@Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
    public static final SparseIntArray sViewsWithIds;
static {
            // No included layouts; index 0 is the root, 1 the background view and 2 the
            // FunctionView.
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.view_function, 2);
        }
    /**
     * -1 marks pending work before the first pass; invalidateAll resets it to 0x1 and
     * executeBindings to 0.
     */
    public long mDirtyFlags = -1L;
@NonNull
    public final ConstraintLayout clRoot;

    public FunctionPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FunctionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FunctionView) bindings[2]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings relied on to find the root.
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
        // No observable fields are tracked (count 0), so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
