/*
 * Wires a row layout with a color title text and a color value text into its parent binding type,
 * with no variables to bind. mapBindings fills a three-slot array (the root plus two ids), and the
 * slots are cast into the parent's fields. One dirty bit tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class ColorItemBinding extends DebugColorSeekBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slot numbers index the array mapBindings returns; slot 0 is kept for the root
        // LinearLayout.
        viewIds.put(R.id.tv_color_title, 1);
        viewIds.put(R.id.tv_color_value, 2);
    }

    public long dirtyFlags;

    public ColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIds));
    }

    public ColorItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the tag mapBindings used to locate the root; setRootTag then attaches this
        // binding to the view so it can be looked up from it later.
        this.colorRow.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only schedules a pass; executeBindings runs later, and here it just resets dirtyFlags to
        // 0.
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
        // Accepts every id without storing anything, since no variables exist.
        return true;
    }

}
