/*
 * Wires a login screen layout into its parent binding type: images, agreement and tip texts,
 * divider views, and two included layouts that are bound as child bindings. The phone login view
 * and the wx login confirm binding are observed as local fields 1 and 0, with dirty bits 0x2 and
 * 0x1; bit 0x4 marks a full rebind. Each invalidate, pending check, execution pass and lifecycle
 * owner change is passed to both children after this binding's own step. A rebind of the screen
 * therefore also flushes the included layouts.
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

import com.pellero.palmesh.R;

public class LoginBinding extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Fourteen slots. setIncludes says the container in slot 0 holds layout_phone_login_view,
        // bound at slot 2, and the container in slot 1 holds layout_wx_login_confirm, bound at
        // slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"layout_phone_login_view"}, new int[]{2}, new int[]{R.layout.layout_phone_login_view});
        includedLayouts.setIncludes(1, new String[]{"layout_wx_login_confirm"}, new int[]{3}, new int[]{R.layout.layout_wx_login_confirm});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_offset, 4);
        viewIds.put(R.id.iv_head_bg, 5);
        viewIds.put(R.id.iv_logo, 6);
        viewIds.put(R.id.iv_bobo_slogo, 7);
        viewIds.put(R.id.iv_agreement_check_box, 8);
        viewIds.put(R.id.tv_agreement, 9);
        viewIds.put(R.id.tv_wx_login_tip, 10);
        viewIds.put(R.id.view_left_line, 11);
        viewIds.put(R.id.view_right_line, 12);
        viewIds.put(R.id.iv_wx, 13);
    }

    public long dirtyFlags;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includedLayouts, viewIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 tells the base class to reserve two observed local fields, used for the two
        // included bindings handled in onFieldChange.
        super(bindingComponent, view, 2,
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[13],
                (PhoneLoginViewBinding) bindings[2],
                (WxLoginConfirmBinding) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (View) bindings[11],
                (View) bindings[4],
                (View) bindings[12]);
        this.dirtyFlags = -1L;
        this.formLayout.setTag(null);
        this.bottomLayout.setTag(null);
        // Sets this binding as the child's containing binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.loginForm);
        setContainedBinding(this.bottomSection);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the children are queried outside it, and the
        // first child still pending short-circuits to true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loginForm.hasPendingBindings()) {
            return true;
        }
        if (this.bottomSection.hasPendingBindings()) {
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
            // 4L is bit 0x4, one above the two child bits. It replaces the flags rather than
            // OR-ing them, so any child bit already set is dropped in favor of the full rebind.
            this.dirtyFlags = 4L;
        }
        this.loginForm.invalidateAll();
        this.bottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the wx confirm binding and 1 the phone login view; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeWxConfirm((WxLoginConfirmBinding) object, fieldId);
            case 1:
                return onChangeLoginView((PhoneLoginViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeWxConfirm(WxLoginConfirmBinding WxConfirm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed; for example flags 0x0 become 0x1, and
            // returning true makes the base class request a rebind. Other field ids return false
            // and leave the flags alone.
            case 0: { // BR._all
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoginView(PhoneLoginViewBinding LoginView, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized (this) {
                    // Same pattern with bit 0x2 for the phone login view, so the two children
                    // never share a bit.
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
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a bit again and keeps the binding pending.
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the same order used by invalidateAll and
        // hasPendingBindings.
        ViewDataBinding.executeBindingsOn(this.loginForm);
        ViewDataBinding.executeBindingsOn(this.bottomSection);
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
        // The base class stores the owner first; each child then gets the same owner, so the
        // included layouts observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loginForm.setLifecycleOwner(lifecycleOwner);
        this.bottomSection.setLifecycleOwner(lifecycleOwner);
    }

}
