/*
 * Binds an invite-info screen holding an included navigation bar, three image views, two container
 * layouts, five text views and a divider. mapBindings uses sIncludes to put the included bar's
 * binding in slot 1 and sViewsWithIds to place the id views in slots 2 to 12. The array
 * constructor reorders these slots into the superclass's parameter order. The navigation bar is a
 * child binding. Invalidation, pending checks, the lifecycle owner and executeBindings are all
 * forwarded to it, so callers drive only this binding. The dirty bits are 0x1L for a header change
 * and 0x2L for invalidateAll.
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
 * Binding of activity_robot_invite_info.xml: the views of RobotInviteInfoBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class RobotInfoBinding2 extends RobotInviteInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 13, the same as the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root in slot 0 holds one include tagged layout_back_navigation_bar; its binding is
        // built from R.layout.layout_back_navigation_bar and stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_back_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_first, 2);
        sViewsWithIds.put(R.id.image_second, 3);
        sViewsWithIds.put(R.id.image_third, 4);
        sViewsWithIds.put(R.id.container_layout, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.invite_code_text, 9);
        sViewsWithIds.put(R.id.reward_text, 10);
        sViewsWithIds.put(R.id.time_text, 11);
        // divider is slot 12, the highest, so with the root at 0 and the include at 1 the array
        // needs 13 slots.
        sViewsWithIds.put(R.id.divider, 12);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;

    public RobotInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root, the include and eleven id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public RobotInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with field 0 being backNavigationBar. Note that
        // bindings[1], the include, is passed seventh, because the argument order follows the
        // superclass constructor rather than the slot numbers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the bar's container, so rebinds the bar asks for are routed through
        // this binding.
        setContainedBinding(this.backNavigationBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The include uses bit 0x1L, so invalidateAll takes the next bit, 0x2L.
            mDirtyFlags = 0x2L;
        }
        // The bar is invalidated before the rebind request, so the coming pass finds the child
        // dirty too.
        backNavigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts here, since executeBindings below is what runs it.
        if (backNavigationBar.hasPendingBindings()) {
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
        // The owner is passed down so the included bar follows the same lifecycle.
        backNavigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBackNavigationBar((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackNavigationBar(LayoutBackNavigationBarBinding backNavigationBar, int fieldId) {
        // Only BR._all sets the bit; a change to a single field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR keeps a pending 0x2L set by invalidateAll; for example, 0x2L becomes 0x3L.
                mDirtyFlags |= 0x1L;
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
        // The child's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(backNavigationBar);
    }
}
