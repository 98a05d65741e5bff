/*
 * Concrete binding for a contact screen whose root ConstraintLayout includes a back-navigation bar
 * next to a head image, phone and time texts, a QR-code image and a tip text. The static tables
 * tell mapBindings which slot of an eight-slot array each view fills, and the second constructor
 * hands those slots to the ContactServiceBinding superclass. The layout has no expressions of its
 * own, so rebinding only clears mDirtyFlags and forwards the work to the included bar.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass through to
 * that bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

@SuppressWarnings("unchecked")
public class ContactWxQrcodeBinding extends ContactServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_back_navigation_bar, and that binding lands in slot 1;
        // the eight slots are 0 for the root, 1 for the included bar and 2 to 7 for the id'd views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"layout_back_navigation_bar"}, new int[] {1}, new int[] {R.layout.layout_back_navigation_bar});
        // Maps each view id to its slot; for example, R.id.iv_wx_qrcode goes to slot 6, which the
        // constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_offset, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_contact_phone, 4);
        sViewsWithIds.put(R.id.tv_contact_wx_time, 5);
        sViewsWithIds.put(R.id.iv_wx_qrcode, 6);
        sViewsWithIds.put(R.id.tv_contact_wx_tip, 7);
    }
    // bit 0: included back navigation changed, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    public ContactWxQrcodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ContactWxQrcodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.LayoutBackNavigationBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Clears the root's tag, then sets this binding as the root tag so the binding can be
        // found from the view later. setContainedBinding ties the included bar to this binding.
        // invalidateAll comes last so every field is set before the first rebind is queued.
        this.root.setTag(null);
        setContainedBinding(backNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it, so bit 1 replaces a pending bit 0;
                // executeBindings later resets both bits to 0.
                mDirtyFlags = 0x2L;
        }
        backNavigation.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackNavigation((app.databinding.LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackNavigation(app.databinding.LayoutBackNavigationBarBinding Backnavigation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the included bar sets bit 0 and returns true, which
                        // asks for a rebind; any other id returns false and changes nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(backNavigation);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backNavigation.setLifecycleOwner(lifecycleOwner);
    }

}
