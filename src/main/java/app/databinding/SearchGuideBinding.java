/*
 * Binds a search guide view of twelve slots: the root ConstraintLayout at 0 and eleven views found
 * by id, made up of three CardViews, four ImageViews, two FrameLayouts and two TextViews. There
 * are no includes, variables or observed fields. The dirty flag only records that a pass is due:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class SearchGuideBinding extends SearchDollBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Each slot here is cast by type in the long constructor, so cv_card_1 at 2 must inflate
        // as a CardView and fl_dot_blue at 9 as a FrameLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_tip, 1);
        viewsWithIds.put(R.id.cv_card_1, 2);
        viewsWithIds.put(R.id.iv_big_circle, 3);
        viewsWithIds.put(R.id.cv_card_2, 4);
        viewsWithIds.put(R.id.iv_small_circle, 5);
        viewsWithIds.put(R.id.cv_card_3, 6);
        viewsWithIds.put(R.id.iv_circle_3, 7);
        viewsWithIds.put(R.id.iv_head, 8);
        viewsWithIds.put(R.id.fl_dot_blue, 9);
        viewsWithIds.put(R.id.fl_dot_yellow, 10);
        viewsWithIds.put(R.id.tv_search_guide, 11);
    }

    public SearchGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    public SearchGuideBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are grouped by type for the parent: CardViews from slots 2, 4 and 6,
        // FrameLayouts from 9 and 10, ImageViews from 3, 7, 8 and 5, then TextViews from 11 and 1.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (CardView) bindings[2], (CardView) bindings[4],
                (CardView) bindings[6], (FrameLayout) bindings[9],
                (FrameLayout) bindings[10], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[5], (TextView) bindings[11], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, a pass is pending only while the flag is non-zero.
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // No local fields are observed, so a change report never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
