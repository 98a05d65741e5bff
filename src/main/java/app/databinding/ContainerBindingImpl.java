package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

/**
 * The superclass receives no views. The root ConstraintLayout is held here as mboundView0.
 */
public class ContainerBindingImpl extends ContainerBinding  {

    @c.p0_2
    public static final ViewDataBinding.i_2 includes;
    @c.p0_2
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        viewsById = null;
    }
    public long mDirtyFlags = -1L;
    @c.n0_2
    public final ConstraintLayout mboundView0;

    public ContainerBindingImpl(@c.p0_2 l_2 bindingComponent, @c.n0_2 View root) {
        // The count of 1 covers only the root in slot 0, which is why both tables are null.
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 1, includes, viewsById));
    }
    public ContainerBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if slot 0 is not a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        w0(root);
        S();
    }

    @Override
    public void S() {
        synchronized(this) {
            // 0x1 is the only flag bit. k() resets it to 0.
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
