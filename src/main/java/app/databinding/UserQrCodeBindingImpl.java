/*
 * Connects the views of a QR-code screen to its parent binding type and tracks whether a rebind is
 * pending. The screen has a card with an avatar image, name, tip, QR image, expiry and scan texts,
 * plus an included back-navigation bar. mapBindings fills a 13-slot array from the static tables,
 * and the constructor casts those slots into the parent constructor, registers the included
 * binding and marks everything dirty. invalidateAll, hasPendingBindings, onChangeBackNavigation
 * and executeBindings share mDirtyFlags under the instance lock, and all of them except
 * onChangeBackNavigation also reach the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserQrCodeBindingImpl extends InviteMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 records a change reported by the included bar and bit 0x2 a full invalidation. The
     * initial -1 sets every bit until the constructor's invalidateAll assigns 2.
     */
    public long mDirtyFlags = -1L;
    static {
        // There are 13 slots: 0 is the root, 1 is the included layout_back_navigation_bar, and 2
        // to 12 are the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_back_navigation_bar"}, new int[]{1}, new int[]{com.pellero.palmesh.R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellero.palmesh.R.id.view_offset, 2);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_title, 3);
        sViewsWithIds.put(com.pellero.palmesh.R.id.cl_content, 4);
        sViewsWithIds.put(com.pellero.palmesh.R.id.cv_head, 5);
        sViewsWithIds.put(com.pellero.palmesh.R.id.iv_head, 6);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_name, 7);
        sViewsWithIds.put(com.pellero.palmesh.R.id.view_line, 8);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_tip, 9);
        sViewsWithIds.put(com.pellero.palmesh.R.id.iv_qrcode, 10);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_expire_tip, 11);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_scan_tip, 12);
    }

    public UserQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; the second constructor only casts what it found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public UserQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view that mapBindings placed at that slot, or
        // construction fails with a ClassCastException. The count of 1 gives the single observed
        // slot, id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.clContent.setTag(null);
        // Registers the included binding as contained by this one before invalidateAll schedules
        // the first bind.
        setContainedBinding(includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Invalidating the included bar too means its views are also rebound on the next pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bar's pending work counts as well, even when this binding's flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and every id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast requires slot 0 to observe only the navigation-bar binding.
                return onChangeBackNavigation((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackNavigation(LayoutBackNavigationBarBinding BackNavigation, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending invalidation: 2 | 1 gives 3, and hasPendingBindings stays
                    // true until executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the flags untouched and reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This method binds nothing itself; clearing the flags first lets a change flagged during
        // the forward survive for the next pass.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included bar under the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
