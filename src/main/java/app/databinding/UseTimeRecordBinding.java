/*
 * Wires a record screen layout into its parent binding type. It holds a LottieAnimationView, a
 * SmartRefreshLayout and a RecyclerView, an offset view, and five included child bindings: a back
 * navigation bar, a wait view, and three copies of one record item layout. The five children are
 * observed as local fields 0 to 4, each owning one dirty bit from 0x1 to 0x10, and bit 0x20 marks
 * a full rebind. Invalidation, pending checks, execution and lifecycle owner changes are forwarded
 * to all five children in one fixed order: backNavBar, secondItem, thirdItem, firstItem, waitView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UseTimeRecordBinding extends ActivityUseRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Eleven slots. The root in slot 0 holds the navigation bar include at slot 2 and the wait
        // view include at slot 6. The container in slot 1 holds three includes of the same item
        // layout at slots 3, 4 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"layout_back_navigation_bar", "layout_wait_view"}, new int[]{2, 6}, new int[]{R.layout.layout_back_navigation_bar, R.layout.layout_wait_view});
        includedLayouts.setIncludes(1, new String[]{"layout_use_time_record_item", "layout_use_time_record_item", "layout_use_time_record_item"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_use_time_record_item, R.layout.layout_use_time_record_item, R.layout.layout_use_time_record_item});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_offset, 7);
        // layout_refresh takes slot 8 and rv_use_record slot 9; the constructor casts them to
        // SmartRefreshLayout and RecyclerView, so views of other classes under these ids would
        // fail the cast.
        viewIds.put(R.id.layout_refresh, 8);
        viewIds.put(R.id.rv_use_record, 9);
        viewIds.put(R.id.animation_view, 10);
    }

    public long dirtyFlags;

    public UseTimeRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewIds));
    }

    public UseTimeRecordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 reserves five observed local fields for the included bindings. Casts follow the
        // parent's parameter order; for example slot 5 comes second, and slots 3 and 4 come fourth
        // and fifth.
        super(bindingComponent, view, 5, (LottieAnimationView) bindings[10]
                , (UseTimeRecordItemBinding) bindings[5]
                , (SmartRefreshLayout) bindings[8]
                , (UseTimeRecordItemBinding) bindings[3], (UseTimeRecordItemBinding) bindings[4], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (LayoutBackNavigationBarBinding) bindings[2], (RecyclerView) bindings[9], (View) bindings[7], (LayoutWaitViewBinding) bindings[6]);
        this.dirtyFlags = -1L;
        // Each included binding, already assigned by the super constructor, is made to route its
        // rebind requests through this binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        // Clears the tags mapBindings used to locate the two container views before this binding
        // is attached to the root view.
        this.footerLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.backNavBar);
        setContainedBinding(this.waitView);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags come first under the lock; the five children are then asked in turn outside
        // it, and the first one still pending returns true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.backNavBar.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.waitView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * invalidateAll
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32L is 0x20, one bit above the five child bits 0x1 to 0x10. Assigning rather than
            // OR-ing clears any child bit already set.
            this.dirtyFlags = 32L;
        }
        this.backNavBar.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.waitView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0, 2 and 4 are record items, 1 is the wait view and 3 the
        // navigation bar; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRecordItemA((UseTimeRecordItemBinding) object, fieldId);
            case 1:
                return onChangeWaitView((LayoutWaitViewBinding) object, fieldId);
            case 2:
                return onChangeRecordItemB((UseTimeRecordItemBinding) object, fieldId);
            case 3:
                return onChangeBackNavBar((LayoutBackNavigationBarBinding) object, fieldId);
            case 4:
                return onChangeRecordItemC((UseTimeRecordItemBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRecordItemC(UseTimeRecordItemBinding recordItemC, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x10 for local field 4; for example flags 0x1 become 0x11, and
            // returning true makes the base class request a rebind.
            case 0: { // BR._all
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRecordItemA(UseTimeRecordItemBinding recordItemA, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized (this) {
                    // Bit 0x1 belongs to local field 0.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRecordItemB(UseTimeRecordItemBinding recordItemB, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized (this) {
                    // Bit 0x4 belongs to local field 2, so the three item handlers use 0x1, 0x4
                    // and 0x10 and never collide.
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBackNavBar(LayoutBackNavigationBarBinding backNavBar, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized (this) {
                    // Bit 0x8 belongs to local field 3, the navigation bar.
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeWaitView(LayoutWaitViewBinding waitView, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized (this) {
                    // Bit 0x2 belongs to local field 1, the wait view.
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * executeBindings
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a child change during this pass sets its bit again and
            // keeps the binding pending.
            this.dirtyFlags = 0;
        }
        // Children run synchronously, in the same order as in invalidateAll and
        // hasPendingBindings.
        ViewDataBinding.executeBindingsOn(this.backNavBar);
        ViewDataBinding.executeBindingsOn(this.secondItem);
        ViewDataBinding.executeBindingsOn(this.thirdItem);
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.waitView);
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        return true;
    }

    /**
     * setLifecycleOwner
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class stores the owner, then every child gets the same owner in the usual
        // order.
        super.setLifecycleOwner(lifecycleOwner);
        this.backNavBar.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.waitView.setLifecycleOwner(lifecycleOwner);
    }

}
