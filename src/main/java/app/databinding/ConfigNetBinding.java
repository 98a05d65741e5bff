/*
 * Binds a layout whose root holds a LinearLayout with two included step-item layouts and three
 * TextViews. The constructor maps the views into seven slots, hands them to the superclass, adopts
 * both included bindings as children and schedules the first bind. mDirtyFlags is the shared
 * state: a change callback from either child sets its own bit, and invalidateAll sets a third bit.
 * executeBindings clears the flags and then rebinds both children. No variables or expressions of
 * its own are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pellero.palmesh.R;

public class ConfigNetBinding extends LayoutConfigNetHelpBinding  {

    /**
     * Both step-item includes sit inside the view at slot 1, and their bindings are stored at
     * slots 2 and 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 6 of the bindings array so mapBindings can place those
     * TextViews.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 and bit 0x2 mark the two observed child fields, and 0x4 marks a full rebind. Every
     * read and write is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ConfigNetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: the root, the option layout, two included bindings and three
        // id-mapped TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConfigNetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per included binding. The TextViews are passed as slots 6,
        // 5, 4 in that order to match the superclass parameters.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (NetStepItemBinding) bindings[2]
            , (NetStepItemBinding) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The data binding layout processing tags bound views so mapBindings can find them. After
        // mapping, those tags are cleared.
        this.rootLayout.setTag(null);
        this.optionLayout.setTag(null);
        // Adopting each included binding as a child makes its rebind run through this binding's
        // executeBindings.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        // Stores this binding on the root view, so a later bind of the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // Runs last because invalidateAll calls into firstItem and secondItem, which must already
        // be set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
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
        // A child with pending work makes this binding pending even when its own flags are zero.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any child bits are replaced. For example, flags 0x3
            // become 0x4.
            mDirtyFlags = 0x4L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 route to the two step handlers, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStepOne((NetStepItemBinding) object, fieldId);
            case 1 :
                return onChangeStepTwo((NetStepItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStepOne(NetStepItemBinding stepOne, int fieldId) {
        // Only fieldId 0, ViewDataBinding's whole-object change, counts. For example, flags 0x4
        // become 0x5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeStepTwo(NetStepItemBinding stepTwo, int fieldId) {
        // Same rule with bit 0x2. For example, flags 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // passes sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(secondItem);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both children the same owner, so their observers follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            1, new String[] {"layout_config_net_step_item", "layout_config_net_step_item"}, new int[] {2, 3}, new int[] {R.layout.layout_config_net_step_item, R.layout.layout_config_net_step_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_check_box, 5);
        sViewsWithIds.put(R.id.tv_bottom_btn, 6);
    }
}
