/*
 * Wires a list row with a check-box image, a tv_ip text and a delete text into its parent binding
 * type, with no variables or expressions. The four slots filled by mapBindings are cast into the
 * parent's fields. The only state is a dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class IpItemBinding extends VoiceServiceIpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_check_box, 1);
        viewIds.put(R.id.tv_ip, 2);
        viewIds.put(R.id.tv_delete, 3);
    }

    public long dirtyFlags;

    public IpItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root plus the three ids in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIds));
    }

    public IpItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order: the check-box image from slot 1 precedes
        // the root ConstraintLayout from slot 0, and the delete text from slot 3 precedes tv_ip
        // from slot 2.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the synchronized writes in invalidateAll and executeBindings, so
        // reads see those writes.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * invalidateAll
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so every field change is reported as not affecting
        // this binding.
        return false;
    }

    /**
     * executeBindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        return true;
    }

}
