package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.pellero.palmesh.R;

/**
 * Binding with the root in slot 0 and tv_content in slot 1.
 */
public class ContentTextBindingImpl extends ItemRightDialogueContentBinding  {

    @c.p0_2
    public static final ViewDataBinding.i_2 includes;
    @c.p0_2
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        viewsById = new SparseIntArray();
        viewsById.put(R.ViewIds.tv_content, 1);
    }
    public long mDirtyFlags = -1L;

    public ContentTextBindingImpl(@c.p0_2 l_2 bindingComponent, @c.n0_2 View root) {
        // 2 covers slots 0 and 1. Adding a mapped view requires raising this count.
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 2, includes, viewsById));
    }
    public ContentTextBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching X, which never marks anything dirty.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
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
