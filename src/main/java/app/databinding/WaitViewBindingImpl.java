package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.pellero.palmesh.R;

/**
 * Binding with the root in slot 0 and four mapped views in slots 1 to 4.
 */
public class WaitViewBindingImpl extends LayoutWaitViewBinding  {

    @c.p0_2
    public static final ViewDataBinding.i_2 includes;
    @c.p0_2
    public static final SparseIntArray viewsById;
    static {
        includes = null;
        viewsById = new SparseIntArray();
        viewsById.put(R.ViewIds.animation_view, 1);
        viewsById.put(R.ViewIds.fail_animate_view, 2);
        viewsById.put(R.ViewIds.fail_animate_image, 3);
        viewsById.put(R.ViewIds.tv_title, 4);
    }
    public long mDirtyFlags = -1L;

    public WaitViewBindingImpl(@c.p0_2 l_2 bindingComponent, @c.n0_2 View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.V(bindingComponent, root, 5, includes, viewsById));
    }
    public WaitViewBindingImpl(l_2 bindingComponent, View root, Object[] bindings) {
        // Two LottieAnimationViews share a type: animation_view in slot 1 and fail_animate_view in
        // slot 2. Swapping their indexes compiles but exchanges them. The argument order is slots
        // 1, 0, 3, 2, 4.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        w0(root);
        S();
    }

    @Override
    public void S() {
        synchronized(this) {
            // 0x1 is the only flag bit. k() clears it.
            mDirtyFlags = 0x1L;
        }
        k0();
    }

    @Override
    public boolean Q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean X(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public boolean P0(int localFieldId, @c.p0_2 Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void k() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
