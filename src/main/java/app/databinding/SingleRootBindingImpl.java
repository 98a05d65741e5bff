package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

/**
 * Binding whose only view is the root ConstraintLayout in slot 0. There are no includes or id
 * mappings.
 */
public class SingleRootBindingImpl extends FragmentTabPassMsgBinding  {

    @c.p0_2
    public static final ViewDataBinding.i_2 includes;
    @c.p0_2
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        viewsById = null;
    }
    public long mDirtyFlags = -1L;

    public SingleRootBindingImpl(@c.p0_2 l_2 bindingComponent, @c.n0_2 View root) {
        // The count of 1 covers slot 0 only, which is why both tables can be null.
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 1, includes, viewsById));
    }
    public SingleRootBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        w0(root);
        S();
    }

    @Override
    public void S() {
        synchronized(this) {
            // 0x1 is the only flag bit. k() clears it back to 0.
            mDirtyFlags = 0x1L;
        }
        k0();
    }

    @Override
    public boolean Q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean X(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    public boolean P0(int localFieldId, @c.p0_2 Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void k() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
