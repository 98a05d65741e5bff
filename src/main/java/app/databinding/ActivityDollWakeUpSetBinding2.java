/*
 * Wires the wake-up settings screen to its views in one pass over the inflated tree. mapBindings
 * fills eleven slots from the include table and the id table. The constructor casts them into the
 * parent's fields and into mboundView0, a root LinearLayout kept only in this class. titleBar is
 * the sole child binding, and every invalidation, pending check, lifecycle owner change and rebind
 * is passed on to it. There are no variables, so a rebind only resets mDirtyFlags and executes
 * titleBar.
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
 * Binding of activity_doll_wake_up_set.xml: the views of ActivityDollWakeUpSetBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class ActivityDollWakeUpSetBinding2 extends ActivityDollWakeUpSetBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 is the included navigation bar and 2 to 10 are the views keyed by
        // id below. The size must stay equal to the 11 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_back_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_setting_layout, 2);
        sViewsWithIds.put(R.id.repeat_layout, 3);
        sViewsWithIds.put(R.id.switch_layout, 4);
        sViewsWithIds.put(R.id.enable_switch, 5);
        sViewsWithIds.put(R.id.wake_up_time_text, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.summary_text, 8);
        sViewsWithIds.put(R.id.value_text, 9);
        sViewsWithIds.put(R.id.hint_text, 10);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDollWakeUpSetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityDollWakeUpSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot indices jump from
        // 2, 3, 4 back to 1 for titleBar. Each index has to match the tables above, or the cast
        // fails at inflation.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view. setRootTag below then stores this
        // binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit 0x2, since titleBar's own change bit is 0x1. It
            // replaces any earlier value rather than or-ing into it.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while titleBar has work, even when this binding's own
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(LayoutBackNavigationBarBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
