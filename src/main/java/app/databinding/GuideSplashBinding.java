/*
 * Binds a layout with a ConstraintLayout root and six id-mapped views: an inner ConstraintLayout,
 * three ImageViews, a ViewPager2 and an IndicatorView. All seven are passed to the superclass.
 * Nothing is observed, included or bound from variables. The only state is mDirtyFlags, which the
 * constructor's invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pellero.palmesh.R;
import com.zhpan.indicator.IndicatorView;

public class GuideSplashBinding extends ActivitySplashBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public GuideSplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GuideSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: 1, 6, 3, 4, 2, 0, 5. The three
        // ImageViews at 3, 4 and 2 share a type, so swapping them still casts but wires the wrong
        // view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (IndicatorView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[5]
            );
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, because no field can trigger a partial rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so there is nothing to mark.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view value is written.
            mDirtyFlags = 0;
        }
    }

    static {
        // No includes, so mapBindings only resolves the ids listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_splash_container, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_bg_children, 3);
        sViewsWithIds.put(R.id.iv_ic_children, 4);
        sViewsWithIds.put(R.id.vp_guide, 5);
        sViewsWithIds.put(R.id.indicator_view, 6);
    }
}
