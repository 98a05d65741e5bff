/*
 * Binds activity_doll_upgrade. Three included layouts become child bindings and fifteen views with
 * ids are handed to the parent, together with a LinearLayout root. The children are observed as
 * local fields 0 to 2, each with its own dirty bit, and a child reporting a change to all fields
 * sets that bit. invalidateAll, the pending check, the lifecycle owner and executeBindings each
 * reach all three children, so the page and its included parts are rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.BR;
import com.pellero.palmesh.R;

/**
 * Binding of activity_doll_upgrade.xml: the views of DollUpgradeBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class UpgradePageBindingImpl extends DollUpgradeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen slots: 0 the root, 1 to 3 the included layouts, 4 to 18 the views with ids
        // listed below; mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three layouts are included under the root and fill slots 1, 2 and 3 in order: the
        // yellow background is slot 1, the navigation bar slot 2, the wait view slot 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_page_yellow_bg", "layout_back_navigation_bar", "layout_wait_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_page_yellow_bg, R.layout.layout_back_navigation_bar, R.layout.layout_wait_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.card_head, 5);
        sViewsWithIds.put(R.id.card_second, 6);
        sViewsWithIds.put(R.id.image_head, 7);
        sViewsWithIds.put(R.id.linear_tool, 8);
        sViewsWithIds.put(R.id.layout_panel, 9);
        sViewsWithIds.put(R.id.scroll_content, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_sub, 15);
        sViewsWithIds.put(R.id.tv_hint, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.progress_view, 18);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public UpgradePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public UpgradePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one per included binding. The arguments follow the parent
        // constructor's order, not slot order: the bindings from slots 1, 2 and 3 are passed
        // first, eighth and last.
        super(bindingComponent, root, 3
            , (PageYellowBgBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (LayoutBackNavigationBarBinding) bindings[2]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.pellero.palmesh.view.UpgradeProgressView) bindings[18]
            , (LayoutWaitViewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so it is rebound with this binding; these three fields hold slots
        // 1, 2 and 3.
        setContainedBinding(this.includedTitleBar);
        setContainedBinding(this.includedFooter);
        setContainedBinding(this.includedButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0x1, 0x2 and 0x4 belong to the children as local fields 0, 1 and 2, so
            // invalidateAll takes the next bit, 0x8.
            mDirtyFlags = 0x8L;
        }
        includedTitleBar.invalidateAll();
        includedFooter.invalidateAll();
        includedButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work; the order does not change the result.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so all of them observe under one lifecycle.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the children's order: 0 includedTitleBar, 1 includedFooter, 2
        // includedButtons. Any other id is not handled.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTitleBar((PageYellowBgBinding) object, fieldId);
            case 1:
                return onChangeIncludedFooter((LayoutBackNavigationBarBinding) object, fieldId);
            case 2:
                return onChangeIncludedButtons((LayoutWaitViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedTitleBar(PageYellowBgBinding includedTitleBar, int fieldId) {
        // Only a change to all fields sets bit 0x1; other field ids leave the flags as they are
        // and return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedFooter(LayoutBackNavigationBarBinding includedFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedButtons(LayoutWaitViewBinding includedButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during their rebind
        // marks this binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in the order they were registered.
        executeBindingsOn(includedTitleBar);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedButtons);
    }
}
