/*
 * Finds the check box, size, name and flex views of a layout by id and passes them to
 * SectionLocalStoryHeadBinding, while keeping its own root ConstraintLayout. It declares no
 * variables and observes no fields, so the only state is dirtyFlags. The constructor sets the flag
 * through invalidateAll, which also requests a rebind. executeBindings clears the flag again
 * without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class CheckItemBindingImpl extends SectionLocalStoryHeadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is the root, so these ids use
     * slots 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.iv_check_box, 1);
        viewIdMap.put(R.id.tv_size, 2);
        viewIdMap.put(R.id.tv_name, 3);
        viewIdMap.put(R.id.iv_flex, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The array length is 5: the root in slot 0 plus the four ids from viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewIdMap));
    }
    public CheckItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 observed local fields and hands the slots up in the order 1, 4, 3, 2, which the
        // superclass's parameter list expects.
        super(component, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of dirtyFlags is
        // replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ignores the object and reports every variable id as accepted.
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
