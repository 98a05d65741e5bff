/*
 * Wires a row layout holding a title text, an arrow image and a date text into its parent binding
 * type. The layout declares no variables or expressions. mapBindings locates the views once into a
 * four-slot array, and the slots are cast into the parent's fields. A single dirty bit then
 * records whether a rebind is pending until executeBindings clears it.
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

public class BirthdayItemBinding extends ChildInfoBirthdayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root view, so
        // numbering starts at 1.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.iv_arrow, 2);
        viewIds.put(R.id.tv_birtyday, 3);
    }

    /**
     * Starts at -1 (every bit set) in the constructor; invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;

    public BirthdayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIds));
    }

    public BirthdayItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the number of observed local fields; arguments follow the parent's parameter
        // order, not slot order, so the title from slot 1 goes last.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so the
            // long value is seen whole and up to date.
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
        // The layout declares no variables, so any id is accepted and the object is discarded.
        return true;
    }

}
