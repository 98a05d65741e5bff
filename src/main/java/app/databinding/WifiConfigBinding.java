/*
 * Binds a layout of eighteen views: a root ConstraintLayout, a title TextView, two indicator
 * LinearLayouts with seven plain indicator Views, three ImageViews, an fl_wifi FrameLayout,
 * tv_config_net and tv_exit TextViews, and a mask View. It stores no variables and observes
 * nothing. mDirtyFlags is set to 1 by invalidateAll and cleared by executeBindings, which touches
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class WifiConfigBinding extends DollConnectNetworkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1L keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_indicate, 2);
        sViewsWithIds.put(R.id.view_indicate_start, 3);
        sViewsWithIds.put(R.id.ll_sub_indicate, 4);
        sViewsWithIds.put(R.id.view_indicate_1, 5);
        sViewsWithIds.put(R.id.view_indicate_2, 6);
        sViewsWithIds.put(R.id.view_indicate_3, 7);
        sViewsWithIds.put(R.id.view_indicate_4, 8);
        sViewsWithIds.put(R.id.view_indicate_5, 9);
        sViewsWithIds.put(R.id.view_indicate_6, 10);
        sViewsWithIds.put(R.id.iv_doll, 11);
        sViewsWithIds.put(R.id.fl_wifi, 12);
        sViewsWithIds.put(R.id.iv_wifi, 13);
        sViewsWithIds.put(R.id.iv_fail, 14);
        sViewsWithIds.put(R.id.tv_config_net, 15);
        sViewsWithIds.put(R.id.view_config_net_mask, 16);
        sViewsWithIds.put(R.id.tv_exit, 17);
    }

    public WifiConfigBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at slot 0 and the seventeen ids in sViewsWithIds. Adding a view means
        // raising this count as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public WifiConfigBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of number order to fit the superclass constructor's parameters, for
        // example 12 (fl_wifi) second and 3 (view_indicate_start) last. A mismatch between a slot
        // and its cast fails here with ClassCastException.
        super(bindingComponent, root, 0, ((ConstraintLayout) (bindings[0])), ((FrameLayout) (bindings[12])), ((ImageView) (bindings[11])), ((ImageView) (bindings[14])), ((ImageView) (bindings[13])), ((LinearLayout) (bindings[2])), ((LinearLayout) (bindings[4])), ((TextView) (bindings[15])), ((TextView) (bindings[17])), ((TextView) (bindings[1])), ((View) (bindings[16])), ((View) (bindings[5])), ((View) (bindings[6])), ((View) (bindings[7])), ((View) (bindings[8])), ((View) (bindings[9])), ((View) (bindings[10])), ((View) (bindings[3])));
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True only while mDirtyFlags is non-zero; with no includes there is nothing else to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
