/*
 * Concrete binding for the about-app screen, built on ActivityAboutAppBinding. The static tables
 * tell mapBindings where each view and included layout sits, the constructor hands those views to
 * the superclass and links the included bindings, and a dirty-flag word drives rebinds. No
 * variables are bound, so executeBindings only clears the flags and runs the five contained
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the same five
 * children, so pending work in any child keeps this binding reporting pending work.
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
import androidx.lifecycle.LifecycleOwner;

public class AppAboutBinding extends ActivityAboutAppBinding  {

@Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
    public static final SparseIntArray sViewsWithIds;
static {
            // Twelve slots: index 0 is the root, 1 the container, 2 the navigation bar include, 3
            // to 6 the four info rows and 7 to 11 the views found by id; this must match the 12
            // passed to mapBindings.
            sIncludes = new ViewDataBinding.IncludedLayouts(12);
            sIncludes.setIncludes(0,
            new String[]{"layout_back_navigation_bar"},
            new int[]{2},
            new int[]{com.pellero.palmesh.R.layout.layout_back_navigation_bar});
        // The container at index 1 holds the same info row layout four times, stored at indexes 3,
        // 4, 5 and 6.
        sIncludes.setIncludes(1,
            new String[]{"item_app_about_info", "item_app_about_info", "item_app_about_info", "item_app_about_info"},
            new int[]{3, 4, 5, 6},
            new int[]{com.pellero.palmesh.R.layout.item_app_about_info, com.pellero.palmesh.R.layout.item_app_about_info, com.pellero.palmesh.R.layout.item_app_about_info, com.pellero.palmesh.R.layout.item_app_about_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellero.palmesh.R.id.view_offset, 7);
        sViewsWithIds.put(com.pellero.palmesh.R.id.iv_head, 8);
        sViewsWithIds.put(com.pellero.palmesh.R.id.ll_version, 9);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_version, 10);
        sViewsWithIds.put(com.pellero.palmesh.R.id.tv_icp_no, 11);
        }
    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the first
     * executeBindings; bits 0x1 to 0x10 mark changed children and 0x20 marks a full invalidate.
     */
    public long mDirtyFlags = -1L;
@NonNull
    public final LinearLayout llContainer;

    public AppAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object array indexed as laid out in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AppAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Info rows are passed from index 6 down to 3, so the superclass parameter order, not the
        // layout order, decides which field gets which row.
        super(bindingComponent, root, 5
            , (AppAboutInfoBinding) bindings[6]
            , (AppAboutInfoBinding) bindings[5]
            , (AppAboutInfoBinding) bindings[4]
            , (AppAboutInfoBinding) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (View) bindings[7]
            );
        // Links each included binding to this one so their rebind requests are routed through this
        // binding.
        setContainedBinding(this.endBar);
        setContainedBinding(this.footerBar);
        setContainedBinding(this.headerBar);
        setContainedBinding(this.startBar);
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.llContainer = (LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        setContainedBinding(this.includeItem);
        // Tags the root so a later bind or getBinding on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20 alone stands for a full rebind.
                mDirtyFlags = 0x20L;
        }
        includeItem.invalidateAll();
        startBar.invalidateAll();
        headerBar.invalidateAll();
        footerBar.invalidateAll();
        endBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked too, because their dirty state lives in their own flags.
        if (includeItem.hasPendingBindings()) {
            return true;
        }
        if (startBar.hasPendingBindings()) {
            return true;
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        if (endBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeItem.setLifecycleOwner(lifecycleOwner);
        startBar.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
        endBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each set one dirty bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3
        // gives 0x8 and 4 gives 0x10; any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBackNavigationBar((AppAboutInfoBinding) object, fieldId);
            case 1 :
                return onChangeAboutInfoFirst((AppAboutInfoBinding) object, fieldId);
            case 2 :
                return onChangeAboutInfoSecond((AppAboutInfoBinding) object, fieldId);
            case 3 :
                return onChangeAboutInfoThird((AppAboutInfoBinding) object, fieldId);
            case 4 :
                return onChangeTitleBar((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 marks a change of the whole included binding.
    public final boolean onChangeAboutInfoSecond(AppAboutInfoBinding AboutInfoSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackNavigationBar(AppAboutInfoBinding BackNavigationBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAboutInfoFirst(AppAboutInfoBinding AboutInfoFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAboutInfoThird(AppAboutInfoBinding AboutInfoThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(LayoutBackNavigationBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change arriving during
        // this pass sets a fresh bit and schedules another one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in this same pass, in the same order
        // invalidateAll uses.
        ViewDataBinding.executeBindingsOn(this.includeItem);
        ViewDataBinding.executeBindingsOn(this.startBar);
        ViewDataBinding.executeBindingsOn(this.headerBar);
        ViewDataBinding.executeBindingsOn(this.footerBar);
        ViewDataBinding.executeBindingsOn(this.endBar);
    }
}
