package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.lifecycle.p_2;

import com.pellero.palmesh.R;

/**
 * Binding with two included layouts: back navigation bar in slot 1 and wait view in slot 2. Slot 0
 * is the root, and the remaining views take slots 3 to 14.
 */
public class DollReportBindingImpl extends ActivityEvvaRiaBinding  {

    @c.p0_2
    public static final ViewDataBinding.i_2 includes;
    @c.p0_2
    public static final SparseIntArray viewsById;
    static {
        // 15 is the highest slot, 14, plus one. It must match the count passed in the constructor.
        includes = new ViewDataBinding.i_2(15);
        // The three arrays are parallel, giving name, slot and layout per include. They must stay
        // the same length and in the same order.
        includes.a(0, 
            new String[] {"layout_back_navigation_bar", "layout_wait_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_back_navigation_bar, R.layout.layout_wait_view});
        viewsById = new SparseIntArray();
        viewsById.put(R.ViewIds.view_offset, 3);
        viewsById.put(R.ViewIds.cl_background, 4);
        viewsById.put(R.ViewIds.iv_bg_first, 5);
        viewsById.put(R.ViewIds.iv_left_ball, 6);
        viewsById.put(R.ViewIds.iv_right_ball, 7);
        viewsById.put(R.ViewIds.rv_day, 8);
        viewsById.put(R.ViewIds.osv_scrollview, 9);
        viewsById.put(R.ViewIds.ll_web, 10);
        viewsById.put(R.ViewIds.wv_web, 11);
        viewsById.put(R.ViewIds.ll_save, 12);
        viewsById.put(R.ViewIds.tv_save, 13);
        viewsById.put(R.ViewIds.tv_save_tip, 14);
    }
    // bit 0: wait view changed, bit 1: back navigation bar changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1 with every bit set, so Q() reports pending work even before S()
     * runs.
     */
    public DollReportBindingImpl(@c.p0_2 l_2 bindingComponent, @c.n0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 15, includes, viewsById));
    }
    public DollReportBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two ids handled in X: 0 for the wait
        // view, 1 for the back navigation bar.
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
        u0(this.layoutBackNavigationBar);
        u0(this.waitView);
        w0(root);
        S();
    }

    @Override
    public void S() {
        synchronized(this) {
            // Assigning instead of OR-ing drops bits 0x1 and 0x2 and leaves only the full-rebind
            // bit 0x4.
            mDirtyFlags = 0x4L;
        }
        // Both includes are reset as well, so their own Q() reports pending work.
        layoutBackNavigationBar.S();
        waitView.S();
        k0();
    }

    @Override
    public boolean Q() {
        synchronized(this) {
            // Pending if this binding's flags are set or either include has work. The checks stop
            // at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBackNavigationBar.Q()) {
            return true;
        }
        if (waitView.Q()) {
            return true;
        }
        return false;
    }

    @Override
    public void v0(@c.p0_2 p_2 lifecycleOwner) {
        super.v0(lifecycleOwner);
        // Both includes receive the same lifecycle owner as this binding.
        layoutBackNavigationBar.v0(lifecycleOwner);
        waitView.v0(lifecycleOwner);
    }

    @Override
    public boolean X(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onWaitViewChanged((LayoutWaitViewBinding) object, fieldId);
            case 1 :
                return onBackNavigationBarChanged((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onWaitViewChanged(LayoutWaitViewBinding WaitView, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids are ignored.
        switch (fieldId) {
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
        return false;
    }

    @Override
    public boolean P0(int localFieldId, @c.p0_2 Object variable) {
        // Returns true for any id and stores nothing, so an unknown variable is indistinguishable
        // from an accepted one.
        return true;
    }

    @Override
    public void k() {
        synchronized(this) {
            // All flags are cleared under the lock. The two includes are then handled outside it.
            mDirtyFlags = 0;
        }
        ViewDataBinding.m(layoutBackNavigationBar);
        ViewDataBinding.m(waitView);
    }
}
