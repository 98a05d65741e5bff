/*
 * Binds a dialog layout with a root ConstraintLayout and eight views found by id: a card, a close
 * ImageView, five TextViews and a custom progress view. The eight views are handed to the
 * superclass, and the root is kept in this class's own field. There are no variables or observers.
 * The single dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pellero.palmesh.R;

public class UpgradeDialogBindingImpl extends DialogAppVersionInfoBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        // Slot numbers run from 1 to 8 in the order listed. Slot 0 is the root, which is why
        // mapBindings gets 9.
        viewsById = new SparseIntArray();
        viewsById.put(R.id.tv_title, 1);
        viewsById.put(R.id.iv_close, 2);
        viewsById.put(R.id.tv_cost_time, 3);
        viewsById.put(R.id.tv_update_desc, 4);
        viewsById.put(R.id.cv_upgrade_btn, 5);
        viewsById.put(R.id.view_upgrade_progress, 6);
        viewsById.put(R.id.tv_download, 7);
        viewsById.put(R.id.tv_upgrade, 8);
    }
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    public UpgradeDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsById));
    }
    public UpgradeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 5, 2, 3, 7, 1, 4, 8, 6.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.pellero.palmesh.view.UpgradeProgressView) bindings[6]
            );
        // The parameter root shadows this field. setRootTag(root) below receives the View argument, not
        // this ConstraintLayout.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the one bit, rather than ORing it in, is enough because no other bit is ever
            // used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because there are no observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
