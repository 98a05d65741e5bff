/*
 * Finds a play button image, a progress ConstraintLayout and a SpinKitView by id and hands them,
 * together with the root layout, to PlayButtonBinding. It has no variables and no observed fields,
 * so only dirtyFlags changes. The constructor's invalidateAll sets it to 0x1 and requests a
 * rebind. executeBindings clears it without updating views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class PlayProgressBindingImpl extends PlayButtonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Slot 0 holds the root, so the three ids take slots 1 to 3.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.iv_play_btn, 1);
        viewIdMap.put(R.id.cl_progress, 2);
        viewIdMap.put(R.id.skv_progress, 3);
    }

    public PlayProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // The array length is 4: the root plus three mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewIdMap));
    }
    public PlayProgressBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 observed local fields. Slot 2 is passed before slot 0, so the progress layout
        // comes ahead of the root layout in the superclass's parameter list.
        super(component, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
        );
        this.playLayout.setTag(null);
        setRootTag(root);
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
        // Accepts every variable id and ignores the object.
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
