package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

/**
 * Binds the hobby item layout, which has no variables or observed fields.
 */
public class HobbyItemBindingImpl extends SectionChildInfoHobbyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding. i_2 includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.ViewIds.tv_name, 1);
        viewIdMap.put(R.ViewIds.view_hobby, 2);
    }

    public HobbyItemBindingImpl(@Nullable androidx.databinding.l_2 component, @NonNull View root) {
        // 3 slots: the root at 0, tv_name at 1 and view_hobby at 2, matching the casts in the next
        // constructor.
        this(component, root, ViewDataBinding.V(component, root, 3, includes, viewIdMap));
    }
    public HobbyItemBindingImpl(androidx.databinding.l_2 component, View root, Object[] bindings) {
        super(component, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (com.pellero.palmesh.view.TagView) bindings[2]
        );
        this.rootLayout.setTag(null);
        w0(root);
        S();
    }

    @Override
    public void S() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value makes Q() report pending work.
                dirtyFlags = 0x1L;
        }
        k0();
    }

    @Override
    public boolean Q() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean P0(int localFieldId, @Nullable Object object) {
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    public void k() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

}
