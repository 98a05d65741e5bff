/*
 * Concrete binding for a layout with three included layouts (page background, back navigation bar
 * and wait view) and six views found by id. Each included binding is observed as a local field.
 * onFieldChange routes a change to the matching onChange method, which sets a dirty bit, and
 * executeBindings clears the bits and rebinds the three nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the nested bindings, so the
 * included layouts follow this binding's state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogueBindingImpl extends DialogueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Uses 10 slots. setIncludes on the root (slot 0) says slots 1, 2 and 3 are filled by the
        // three included layouts, which are paired by array position with their layout ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"layout_page_yellow_bg", "layout_back_navigation_bar", "layout_wait_view"}, new int[]{1, 2, 3}, new int[]{com.pellero.palmesh.R.layout.layout_page_yellow_bg, com.pellero.palmesh.R.layout.layout_back_navigation_bar, com.pellero.palmesh.R.layout.layout_wait_view});
        // The ids take slots 4 to 9, after the include slots.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pellero.palmesh.R.id.iv_left_ball, 4);
        viewsWithIds.put(com.pellero.palmesh.R.id.iv_right_ball, 5);
        viewsWithIds.put(com.pellero.palmesh.R.id.view_offset, 6);
        viewsWithIds.put(com.pellero.palmesh.R.id.rv_dialogue, 7);
        viewsWithIds.put(com.pellero.palmesh.R.id.animation_view, 8);
        viewsWithIds.put(com.pellero.palmesh.R.id.tv_empty_tip, 9);
    }

    public DialogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is root slot 0, plus include slots 1 to 3, plus id slots 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the wait view, 1 the page background and 2 the back navigation bar, as
        // the flag mapping below records. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeWaitView((app.databinding.LayoutWaitViewBinding) object, fieldId);
            case 1:
                return onChangePageYellowBg((app.databinding.PageYellowBgBinding) object, fieldId);
            case 2:
                return onChangeBackNavigationBar((app.databinding.LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePageYellowBg(app.databinding.PageYellowBgBinding pageYellowBg, int fieldId) {
        // Only field id 0, which data binding uses for a whole-object change, sets bit 0x2. Other
        // field ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackNavigationBar(app.databinding.LayoutBackNavigationBarBinding backNavigationBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWaitView(app.databinding.LayoutWaitViewBinding waitView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested rebinds, so a change arriving during them
            // sets a bit again and leaves a rebind pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pageBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(emptyBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waitView
        flag 1 (0x2L): pageYellowBg
        flag 2 (0x4L): backNavigationBar
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the self-invalidation bit and replaces any other bits. The nested
                // bindings are invalidated too, so one call refreshes every included layout.
                mDirtyFlags = 0x8L;
        }
        pageBinding.invalidateAll();
        titleBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if a nested binding has pending work, even when this binding's own flags
        // are 0.
        if (pageBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so LiveData inside the included layouts follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pageBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    public DialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three onFieldChange cases.
        // Argument order follows the parent constructor, so slot 8 (animation_view) comes first as
        // a LottieAnimationView.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (app.databinding.PageYellowBgBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.LayoutBackNavigationBarBinding) bindings[2]
            , (com.pellero.palmesh.activity.doll.dialogue.view.DialogueRecycleView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (app.databinding.LayoutWaitViewBinding) bindings[3]
            );
        // setContainedBinding links each nested binding to this one, so a rebind request from a
        // nested binding is forwarded here.
        setContainedBinding(this.pageBinding);
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        setContainedBinding(this.emptyBinding);
        setRootTag(root);
        // Runs after the links above, so the nested invalidations it triggers reach this binding.
        invalidateAll();
    }

}
