/*
 * Binds a screen with a back navigation bar, a relation wheel picker and a bind button through
 * nine slots: the root ConstraintLayout at 0, the included bar at 1 and views found by id at 2 to
 * 8. The bar is the only observed field, at local id 0. Its whole-object change sets bit 1, while
 * invalidateAll uses bit 2 for this binding. executeBindings clears the flags and runs the bar's
 * pending pass, and setLifecycleOwner passes the owner on to the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.pellero.palmesh.R;

public class RobotBindBinding extends UserRelationSetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // There is one include, layout_back_navigation_bar, placed under the root and stored in
        // slot 1; the size 9 matches mapBindings.
        includes.setIncludes(0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_bg_head, 2);
        viewsWithIds.put(R.id.iv_bg_head_left_ball, 3);
        viewsWithIds.put(R.id.view_offset, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.cl_robot, 6);
        viewsWithIds.put(R.id.picker_relation, 7);
        viewsWithIds.put(R.id.tv_bind_robot, 8);
    }

    public RobotBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes,  viewsWithIds));
    }

    public RobotBindBinding(DataBindingComponent bindingComponent, View view , Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 6 (cl_robot) comes first and the
        // root from slot 0 fourth, and the wheel picker in slot 7 is cast to OptionWheelLayout.
        // Local field count 1 covers the bar.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (LayoutBackNavigationBarBinding) bindings[1], (OptionWheelLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (View) bindings[4]);
        this.pickerLayout.setTag(null);
        this.setContainedBinding(this.backBar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // The bar is asked only once this binding's own flags are zero; a pending bar alone is
        // enough to keep the screen pending.
        if(this.backBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks this binding itself, while 0x1 is left to the bar's change handler.
            this.dirtyFlags = 0x2L;
        }
        this.backBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Only local id 0, the bar, is routed; any other id returns false.
        switch(i) {
            case 0 :
                return onChangeRobotBackNavigationBar((LayoutBackNavigationBarBinding) o, fieldId);
        }
        return false;
    }

    public final boolean onChangeRobotBackNavigationBar(LayoutBackNavigationBarBinding layoutBackNavigationBarBinding, int fieldId) {
        // Field id 0 is a whole-object change of the bar: it sets bit 1 and returns true so that a
        // rebind follows. Other ids change nothing.
        switch(fieldId) {
            case 0:{
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared first, so a bar change raised during this call marks the binding
        // pending again.
        executeBindingsOn(this.backBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backBar.setLifecycleOwner(lifecycleOwner);
    }

}
