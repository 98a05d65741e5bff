/*
 * Binds an edit screen made of an included back navigation bar, a RecyclerView, a title text view
 * and a divider, and treats the bar's binding as a child. mapBindings uses sIncludes to place the
 * included binding in slot 1 and sViewsWithIds to place the other views in slots 2 to 4. The
 * constructor then passes these to the superclass with one local field. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on navigationBar, so the
 * child is kept in step with this binding.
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
 * Binding of activity_voice_service_edit.xml: the views of ActivityVoiceServiceEditBinding by id,.
 * The included layouts are child bindings. The layout declares no variables.
 */
public class ServiceListBindingImpl extends ActivityVoiceServiceEditBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the bindings array handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 contains one include tagged layout_back_navigation_bar; its binding
        // is built from R.layout.layout_back_navigation_bar into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_back_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_back_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        // divider is slot 4, so with the root and the include the array holds 5 entries.
        sViewsWithIds.put(R.id.divider, 4);
    }

    /** One bit per included binding, then one for invalidateAll(). */
    public long mDirtyFlags = -1L;

    public ServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with field 0 being navigationBar, matching the case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (LayoutBackNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the bar's container, so the bar's rebind requests go through this
        // binding.
        setContainedBinding(this.navigationBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1L belongs to the included bar, so invalidateAll uses 0x2L.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated first so that the requested pass also finds it dirty.
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts here because this binding's executeBindings runs it.
        if (navigationBar.hasPendingBindings()) {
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
        // The same owner is set on the bar so that both bindings follow one lifecycle.
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavigationBar((LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavigationBar(LayoutBackNavigationBarBinding navigationBar, int fieldId) {
        // Only BR._all marks the bar bit; a change to any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // The OR keeps a pending 0x2L, for example turning 0x2L into 0x3L.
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
        // The bar's pending bindings run after this binding's own flags are cleared.
        executeBindingsOn(navigationBar);
    }
}
