/*
 * Finds a name TextView and a TagView by id and hands them, together with the root
 * ConstraintLayout, to SectionChildInfoHobbyBinding. It holds no variables and observes no fields,
 * so dirtyFlags is its only state. The constructor calls invalidateAll, which sets the flag and
 * requests a rebind. executeBindings clears the flag without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class HobbyItemBindingImpl extends SectionChildInfoHobbyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Gives each id a slot in the bindings array. Slot 0 is the root, so the two ids take
        // slots 1 and 2.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.view_hobby, 2);
    }

    public HobbyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The array length is 3, which covers the root plus the two mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewIdMap));
    }
    public HobbyItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange returning false for every
        // call.
        super(component, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (com.pellero.palmesh.view.TagView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value makes hasPendingBindings() report pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Accepts every variable id and discards the object.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

}
