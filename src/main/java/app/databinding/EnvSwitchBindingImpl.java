/*
 * Binds a screen with one included back navigation bar and five views found by id: an offset view
 * and four TextViews. This binding owns the include: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it. A change the include reports sets bit 0
 * of mDirtyFlags. executeBindings clears every flag and then runs the include at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

public class EnvSwitchBindingImpl extends ActivityServiceUrlEditBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsById;
    static {
        // There are seven slots: slot 0 for the root, slot 1 for the included navigation bar, and
        // slots 2 to 6 for the ids listed below.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, 
            new String[] {"layout_back_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_back_navigation_bar});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.view_offset, 2);
        viewsById.put(R.id.tv_product_env, 3);
        viewsById.put(R.id.tv_pre_env, 4);
        viewsById.put(R.id.tv_test_env, 5);
        viewsById.put(R.id.tv_restart, 6);
    }
    // bit 0: back navigation bar changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public EnvSwitchBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsById));
    }
    public EnvSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the single observer slot used by the include. The casts pass
        // slots 4, 3, 6 and 5 in that order to fit the superclass parameters.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Marks the include as contained, so its rebind requests are handled through this binding.
        setContainedBinding(this.layoutBackNavigationBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Resetting the include as well keeps its hasPendingBindings true until executeBindings
        // runs it.
        layoutBackNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBackNavigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the navigation bar. Any other id returns false without touching
                // the flags.
                return onBackNavigationBarChanged((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBackNavigationBarChanged(LayoutBackNavigationBarBinding BackNavigationBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, flags of 0x2 after invalidateAll become 0x3 once the bar
                        // reports a whole-object change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutBackNavigationBar);
    }
}
