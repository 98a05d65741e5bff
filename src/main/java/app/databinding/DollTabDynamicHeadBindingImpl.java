package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.pellero.palmesh.R;

/**
 * Binding with the root in slot 0, kept here, tv_title in slot 1 and iv_arrow in slot 2.
 */
public class DollTabDynamicHeadBindingImpl extends DollTabDynamicHeadBinding  {

    @c.p0_2
    public static final ViewDataBinding.i_2 includes;
    @c.p0_2
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        viewsById = new SparseIntArray();
        viewsById.put(R.ViewIds.tv_title, 1);
        viewsById.put(R.ViewIds.iv_arrow, 2);
    }
    public long mDirtyFlags = -1L;
    @c.n0_2
    public final ConstraintLayout root;

    public DollTabDynamicHeadBindingImpl(@c.p0_2 l_2 bindingComponent, @c.n0_2 View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 3, includes, viewsById));
    }
    public DollTabDynamicHeadBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2, iv_arrow, becomes the base class's icon field, and slot 1 becomes title.
        // Argument order runs opposite to slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The parameter root shadows this field. w0(root) below receives the View argument, not
        // this ConstraintLayout.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        w0(root);
        S();
    }

    @Override
    public void S() {
        synchronized(this) {
            // 0x1 is the only flag bit and means full rebind.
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
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public boolean P0(int localFieldId, @c.p0_2 Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void k() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
