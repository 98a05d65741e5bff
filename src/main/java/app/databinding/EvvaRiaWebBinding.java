/*
 * Concrete binding for a web screen: a root ConstraintLayout, an offset view, a progress bar, a
 * WebView and two included layouts, a back navigation bar and a wait view. The static INCLUDES and
 * VIEWS tables tell mapBindings which slot of a six-slot array each view fills, and the
 * constructor casts those slots and passes them to ActivityCommonWebBinding. Both child bindings
 * are observed as local fields. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

public class EvvaRiaWebBinding extends ActivityCommonWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS;
    static {
        // Six slots in total: 0 is the root, 1 and 2 hold the included bindings, and 3 to 5 the
        // views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside slot 0, and the three arrays pair by index, so layout_wait_view
        // goes to slot 2 as that layout.
        INCLUDES.setIncludes(0,
            new String[] {"layout_back_navigation_bar", "layout_wait_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_back_navigation_bar,
                R.layout.layout_wait_view});
        // The constructor's casts must use these same indices, for example slot 5 as the WebView.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.view_offset, 3);
        VIEWS.put(R.id.pb_wait, 4);
        VIEWS.put(R.id.wv_web, 5);
    }

    // dirty flags: 0x1 wait view, 0x2 back navigation bar, 0x4 invalidate all
    public long dirtyFlags = -1;

    public EvvaRiaWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS));
    }
    public EvvaRiaWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child binding, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
            (ConstraintLayout) bindings[0],
            (app.databinding.LayoutBackNavigationBarBinding) bindings[1],
            (ProgressBar) bindings[4],
            (View) bindings[3],
            (app.databinding.LayoutWaitViewBinding) bindings[2],
            (WebView) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Registering each child as contained makes this binding its container, so rebinds the
        // child requests go through this one.
        setContainedBinding(this.backNavigationBar);
        setContainedBinding(this.waitView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overwrites any pending bits, and the children are invalidated on their own
                // just after.
                dirtyFlags = 0x4L;
        }
        backNavigationBar.invalidateAll();
        waitView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so this can be true while this binding's own flags
        // are 0.
        if (backNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (waitView.hasPendingBindings()) {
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
        // Children get the same owner, so their observers follow the same lifecycle as this
        // binding.
        backNavigationBar.setLifecycleOwner(lifecycleOwner);
        waitView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWaitView((app.databinding.LayoutWaitViewBinding) object, fieldId);
            case 1 :
                return onChangeBackNavigationBar((app.databinding.LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWaitView(app.databinding.LayoutWaitViewBinding WaitView, int fieldId) {
        // Example: starting from 0, a wait view change gives 0x1, and a later bar change makes it
        // 0x3. Any fieldId other than BR._all leaves the flags alone and returns false.
        if (fieldId == com.pellero.palmesh.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackNavigationBar(app.databinding.LayoutBackNavigationBarBinding BackNavigationBar, int fieldId) {
        if (fieldId == com.pellero.palmesh.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(backNavigationBar);
        executeBindingsOn(waitView);
    }
}
