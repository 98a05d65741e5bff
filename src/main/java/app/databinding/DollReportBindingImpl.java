/*
 * Binds a report screen whose root ConstraintLayout contains two included layouts, a back
 * navigation bar and a wait view, plus twelve views found by id. This binding owns both include
 * bindings: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to them, so callers only need to drive this object. A change reported by either include sets its
 * own bit in mDirtyFlags through onFieldChange. executeBindings clears every bit and then runs
 * both includes at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

public class DollReportBindingImpl extends ActivityEvvaRiaBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsById;
    static {
        // There are fifteen slots in total. Slot 0 is the root, slots 1 and 2 hold the include
        // bindings declared for the root's children, and slots 3 to 14 come from viewsById.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0, 
            new String[] {"layout_back_navigation_bar", "layout_wait_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_back_navigation_bar, R.layout.layout_wait_view});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.view_offset, 3);
        viewsById.put(R.id.cl_background, 4);
        viewsById.put(R.id.iv_bg_first, 5);
        viewsById.put(R.id.iv_left_ball, 6);
        viewsById.put(R.id.iv_right_ball, 7);
        viewsById.put(R.id.rv_day, 8);
        viewsById.put(R.id.osv_scrollview, 9);
        viewsById.put(R.id.ll_web, 10);
        viewsById.put(R.id.wv_web, 11);
        viewsById.put(R.id.ll_save, 12);
        viewsById.put(R.id.tv_save, 13);
        viewsById.put(R.id.tv_save_tip, 14);
    }
    // bit 0: wait view changed, bit 1: back navigation bar changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1 with every bit set, so hasPendingBindings() reports pending work even before invalidateAll()
     * runs.
     */
    public DollReportBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsById));
    }
    public DollReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one observer slot per include. onFieldChange receives 0
        // for the wait view and 1 for the navigation bar.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (com.github.ksoichiro.android.observablescrollview.ObservableScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (LayoutWaitViewBinding) bindings[2]
            , (com.pellero.palmesh.activity.doll.report.view.EvvaRiaWebView) bindings[11]
            );
        this.rootLayout.setTag(null);
        // Registering each include as contained ties it to this binding, so rebind requests from
        // the include are passed up to this binding.
        setContainedBinding(this.layoutBackNavigationBar);
        setContainedBinding(this.waitView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Both includes are reset as well, so their own hasPendingBindings() reports pending work.
        layoutBackNavigationBar.invalidateAll();
        waitView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include can have pending work while this binding's own flags are 0, so each include
        // is asked as well.
        if (layoutBackNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (waitView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the includes observe with the same owner as this binding.
        layoutBackNavigationBar.setLifecycleOwner(lifecycleOwner);
        waitView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on the slot order fixed in the constructor. An unknown id returns
                // false and schedules nothing.
                return onWaitViewChanged((LayoutWaitViewBinding) object, fieldId);
            case 1 :
                return onBackNavigationBarChanged((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onWaitViewChanged(LayoutWaitViewBinding WaitView, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. ORing keeps any other pending bits, so 0x4
            // plus a wait view change becomes 0x5.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBackNavigationBarChanged(LayoutBackNavigationBarBinding BackNavigationBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Any other field id is ignored and reported as no change.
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
        // Runs the includes right away instead of waiting for their own rebind, so both are
        // current when this call returns.
        ViewDataBinding.executeBindingsOn(layoutBackNavigationBar);
        ViewDataBinding.executeBindingsOn(waitView);
    }
}
