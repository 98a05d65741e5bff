/*
 * Binds the title-and-function layout: a static table places tv_title in slot 1 and view_function
 * in slot 2, slot 0 is the root, and there are no includes. mapBindings fills a 3-slot array that
 * the second constructor casts and passes to the superclass. There are no variables or observed
 * fields, so mDirtyFlags only ever holds 0x1 after invalidateAll, and executeBindings does nothing
 * but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;
import com.pellero.palmesh.view.functionview.FunctionView;

public class TitleFunctionBinding extends MyFunctionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sincludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // null means this layout has no included layouts, so no slots are reserved for nested
        // bindings.
        sincludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_function, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TitleFunctionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must cover the highest slot used, which is 2 for view_function, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sincludes, sViewsWithIds));
    }

    public TitleFunctionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (FunctionView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from the view later; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every change notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view values to set, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
