/*
 * Fills the superclass's icon and title from a mapped view tree and keeps the root
 * ConstraintLayout in a field of its own. There are no variables or observed fields. Its only
 * state is a single dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellero.palmesh.R;

public class DollTabDynamicHeadBindingImpl extends DollTabDynamicHeadBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        viewsById = new SparseIntArray();
        // tv_title takes slot 1 and iv_arrow takes slot 2. Slot 0 is the root, which makes three
        // slots.
        viewsById.put(R.id.tv_title, 1);
        viewsById.put(R.id.iv_arrow, 2);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    public DollTabDynamicHeadBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }
    public DollTabDynamicHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the arrow ImageView, becomes icon, and slot 1, the title TextView, becomes
        // title, so slot order and argument order differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The parameter root shadows this field. setRootTag(root) below receives the View argument, not
        // this ConstraintLayout.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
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
        // Nothing is observed, so every call reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and value without storing either.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
