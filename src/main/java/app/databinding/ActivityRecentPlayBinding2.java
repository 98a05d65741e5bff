/*
 * Binds the recent-play screen's views in one pass: mapBindings fills nine slots from the tables.
 * The constructor casts them into the parent's fields and into mboundView0, the root
 * ConstraintLayout. Two included layouts become child bindings, titleBar from the back navigation
 * bar and emptyState from the wait view. Every invalidation, pending check, lifecycle owner and
 * rebind goes to both, titleBar first. With no variables, executeBindings just clears the flags
 * and runs the children.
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
 * Binding of activity_recent_play.xml: the views of ActivityRecentPlayBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class ActivityRecentPlayBinding2 extends ActivityRecentPlayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root 0, then the two includes 1 and 2, both placed under the root at index
        // 0. The six id-keyed views take slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_back_navigation_bar", "layout_wait_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_back_navigation_bar, R.layout.layout_wait_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecentPlayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityRecentPlayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, titleBar as id 0 and emptyState as id 1, matching
        // the cases in onFieldChange. The casts follow the parent's parameter order, so
        // emptyState's slot 2 comes last.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (LayoutWaitViewBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each child has one bit, titleBar 0x1 and emptyState 0x2, so the invalidate-all bit
            // is 0x4. Assigning it drops any child bits still set.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as one source has work, checking this binding's flags first, then
        // titleBar, then emptyState.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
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
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((LayoutBackNavigationBarBinding) object, fieldId);
            case 1:
                // The object cast here must be the wait-view binding registered as local field 1.
                // Any other id falls through to false.
                return onChangeEmptyState((LayoutWaitViewBinding) object, fieldId);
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

    private boolean onChangeEmptyState(LayoutWaitViewBinding emptyState, int fieldId) {
        // As with titleBar, only BR._all counts, and or-ing 0x2 keeps a pending titleBar bit
        // intact.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // Children run in the same order they are invalidated, titleBar before emptyState.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyState);
    }
}
