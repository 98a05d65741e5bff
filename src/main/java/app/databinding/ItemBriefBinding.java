/*
 * Wires a card layout into its parent binding type: two ConstraintLayouts holding a title, an
 * arrow image, a TextViewReadMore, tag prefix and tag texts, and line and bottom views. No
 * variables or expressions are bound. mapBindings fills nine slots, and these are cast into the
 * parent's fields. One dirty bit records whether a rebind is pending.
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

import com.erif.readmoretextview.TextViewReadMore;
import com.pellero.palmesh.R;

public class ItemBriefBinding extends AiCreateStoryBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // cl_content takes slot 1, below the root in slot 0; the remaining ids take slots 2 to 8
        // in order.
        viewIds.put(R.id.cl_content, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.iv_arrow, 3);
        viewIds.put(R.id.tv_brief, 4);
        viewIds.put(R.id.view_line, 5);
        viewIds.put(R.id.tv_tag_prefix, 6);
        viewIds.put(R.id.tv_tag, 7);
        viewIds.put(R.id.view_bottom, 8);
    }

    public long dirtyFlags;

    public ItemBriefBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIds));
    }

    public ItemBriefBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the parent constructor's parameters: both ConstraintLayouts first (slot 1,
        // then the root from slot 0), then the image, the TextViewReadMore, three texts and the
        // two plain views.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextViewReadMore) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (View) bindings[8],
                (View) bindings[5]);
        this.dirtyFlags = -1L;
        // Clears the tag on bottomLayout, then setRootTag attaches this binding to the root view.
        this.bottomLayout.setTag(null);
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
        // No view expressions exist, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        return true;
    }

}
