/*
 * Binds a timeline row of nine slots: the root ConstraintLayout at 0 and eight views found by id,
 * namely two line views, two dots, a level flag, a content column, and title and description
 * texts. The root is not passed to the parent but kept in this class's own rootLayout field. The
 * flags hold a single bit, set by invalidateAll and cleared by executeBindings, and there are no
 * includes or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class TimelineItemBinding extends AigcUserLevelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    /**
     * Holds slot 0 of the mapped array and is assigned exactly once, in the long constructor after
     * the parent call.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_down_line, 1);
        viewsWithIds.put(R.id.view_up_line, 2);
        viewsWithIds.put(R.id.iv_select_big_dot, 3);
        viewsWithIds.put(R.id.iv_dot, 4);
        viewsWithIds.put(R.id.iv_level_flag, 5);
        viewsWithIds.put(R.id.ll_content, 6);
        viewsWithIds.put(R.id.tv_title, 7);
        viewsWithIds.put(R.id.tv_desc, 8);
    }

    public TimelineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    public TimelineItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 8 go to the parent grouped by type: ImageViews 4, 5 and 3, the LinearLayout
        // 6, TextViews 8 and 7, and Views 1 and 2. Slot 0 is left out.
        super(bindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7], (View) bindings[1], (View) bindings[2]);

        // This must be assigned before the setTag call below. The two-argument constructor
        // delegates here, so every instance sets it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so this always returns false.
        return false;

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
