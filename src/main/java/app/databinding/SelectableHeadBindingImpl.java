package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.pellero.palmesh.R;

/**
 * Binding with the root in slot 0, iv_head in slot 1 and iv_select_flag in slot 2.
 */
public class SelectableHeadBindingImpl extends LayoutChildSexHeadBinding  {

    @c.p0_2
    public static final ViewDataBinding.i_2 includes;
    @c.p0_2
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        viewsById = new SparseIntArray();
        viewsById.put(R.ViewIds.iv_head, 1);
        viewsById.put(R.ViewIds.iv_select_flag, 2);
    }
    public long mDirtyFlags = -1L;

    public SelectableHeadBindingImpl(@c.p0_2 l_2 bindingComponent, @c.n0_2 View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 3, includes, viewsById));
    }
    public SelectableHeadBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // Both ImageViews share a type. Swapping slots 1 and 2 still compiles but exchanges the
        // head and flag views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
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
