/*
 * Binds a layout whose root FrameLayout holds a ConstraintLayout and a TextView, both found
 * through viewsById. The binding tracks no variables or observables. Its whole state is a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellero.palmesh.R;

public class ContentFrameBindingImpl extends LayoutInitAddHobbyItemBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // with 3 slots cl_root lands in slot 1 and tv_content in slot 2.
        viewsById = new SparseIntArray();
        viewsById.put(R.id.cl_root, 1);
        viewsById.put(R.id.tv_content, 2);
    }
    public long mDirtyFlags = -1L;

    public ContentFrameBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }
    public ContentFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (1, 0, 2) to match the superclass parameters. The
        // FrameLayout root sits in slot 0.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
