/*
 * Builds a concrete ActivityBindPhoneBinding whose layout includes a layout_phone_login_view
 * sub-layout, held as the nested binding loginForm. mapBindings fills a seven-slot array: slot 0
 * is the root, slot 1 the included binding, and slots 2 to 6 the views listed in viewsWithIds.
 * onFieldChange treats local field 0 as loginForm, so a change it reports sets dirty bit 0x1,
 * while invalidateAll sets 0x2. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each also reach loginForm, so the outer and inner bindings refresh together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellero.palmesh.R;

public class LoginBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 0 contains one include, tagged layout_phone_login_view,
        // whose binding is placed in slot 1.
        includes.setIncludes(0, 
            new String[] {"layout_phone_login_view"},
            new int[] {1},
            new int[] {com.pellero.palmesh.R.layout.layout_phone_login_view});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.view_offset, 2);
        viewsWithIds.put(R.id.iv_head_bg, 3);
        viewsWithIds.put(R.id.iv_logo, 4);
        viewsWithIds.put(R.id.iv_bobo_slogo, 5);
        viewsWithIds.put(R.id.tv_agreement, 6);
    }

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field for loginForm. The casts follow the
        // slot numbers; for example, bindings[5] is iv_bobo_slogo and bindings[2] is view_offset.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (PhoneLoginViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Marks loginForm as contained in this binding, so its rebind requests are handled through
        // this outer binding.
        setContainedBinding(this.loginForm);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well; requestRebind comes last so the scheduled pass
        // sees both sets of flags.
        loginForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneLoginView((PhoneLoginViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhoneLoginView(PhoneLoginViewBinding PhoneLoginView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before loginForm's pending bindings run, so a change raised during
        // that run sets fresh flags instead of being wiped.
        executeBindingsOn(loginForm);
    }
    // dirty flag, 0x1L: loginForm changed, 0x2L: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
