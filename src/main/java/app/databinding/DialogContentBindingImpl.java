/*
 * Binds the tip confirm dialog layout and drives the included confirm/cancel layout as a child
 * binding. mapBindings fills 5 slots: slot 0 holds the root ConstraintLayout, slot 1 the included
 * ConfirmCancelDialogBinding stored as contentLayout, and slots 2 to 4 three texts. Invalidation,
 * pending checks, the lifecycle owner and rebinds pass from here to the child. A full change in
 * the child sets dirty bit 0x1 here.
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
 * Binding of dialog_tip_confirm.xml: the views of DialogTipConfirmBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class DialogContentBindingImpl extends DialogTipConfirmBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives in slot 0, the root, and takes slot 1; the name, index and layout
        // arrays pair up by position.
        sIncludes.setIncludes(0,
            new String[] {"layout_dialog_confirm_cancel"},
            new int[] {1},
            new int[] {R.layout.layout_dialog_confirm_cancel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;

    public DialogContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 means the one observed local field is the child binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ConfirmCancelDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Makes the child route its rebind requests through this binding.
        setContainedBinding(this.contentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; 0x1 is kept for changes reported by the child.
            mDirtyFlags = 0x2L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flags are 0, the answer depends on the child, for example true
        // if contentLayout was just invalidated.
        if (contentLayout.hasPendingBindings()) {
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
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentLayout((ConfirmCancelDialogBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentLayout(ConfirmCancelDialogBinding contentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Example: the flags are 0x2 after invalidateAll and become 0x3 if the child
                // reports a full change before the rebind.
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
        // Runs the child's pending bindings after clearing this binding's flags.
        executeBindingsOn(contentLayout);
    }
}
