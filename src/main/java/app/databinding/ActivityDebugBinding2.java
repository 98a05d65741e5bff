/*
 * Builds the debug screen's binding in one walk of the inflated view tree. The static tables tell
 * ViewDataBinding.mapBindings which slot each view or included layout lands in, and the
 * constructor casts those slots into the parent's fields. The only child binding is the navigation
 * bar, and invalidation, pending checks, lifecycle owner and rebinds are all forwarded to it. With
 * no variables, executeBindings only clears mDirtyFlags and runs the child's bindings.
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
 * Binding of activity_debug.xml: the views of ActivityDebugBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class ActivityDebugBinding2 extends ActivityDebugBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root is 0, the included bar is 1 and the five text views are 2 to 6.
        // setIncludes(0, ...) places the include directly under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_back_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_first, 2);
        sViewsWithIds.put(R.id.text_second, 3);
        sViewsWithIds.put(R.id.text_third, 4);
        sViewsWithIds.put(R.id.text_fourth, 5);
        sViewsWithIds.put(R.id.text_fifth, 6);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;

    public ActivityDebugBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityDebugBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the navigation bar, and its localFieldId 0 is
        // what onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit past the bar's 0x1, so hasPendingBindings reports true from here
            // until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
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
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavigationBar((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavigationBar(LayoutBackNavigationBarBinding navigationBar, int fieldId) {
        // Only the catch-all BR._all id marks this binding dirty. Any other property id of the bar
        // returns false and changes nothing.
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
        // Flags are cleared before the child runs, so a change arriving during the child's
        // bindings sets a fresh bit for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationBar);
    }
}
