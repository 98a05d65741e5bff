/*
 * Binds a screen that contains an included back-navigation bar plus cover, scroll, content,
 * delete, share and listen views, all handed to ActivityAigcStoryEditBinding. Its dirty state is
 * kept in step with the included LayoutBackNavigationBarBinding. Invalidating, checking for
 * pending work, setting the lifecycle owner and executing bindings are each passed on to that
 * child. A change the child reports with field id 0 sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits and then runs the child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellero.palmesh.R;

public class DetailBindingImpl extends ActivityAigcStoryEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // The included bar sits under the view in slot 0, and its binding is stored in slot 1 of
        // the ten-slot array.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"layout_back_navigation_bar"},new int[]{1},new int[]{R.layout.layout_back_navigation_bar});
        // Slots 2 to 9 are direct views found by id. Together with the root in slot 0 and the bar
        // in slot 1, this fills all 10 slots.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.iv_cover_bg, 2);
        viewIdMap.put(R.id.view_offset, 3);
        viewIdMap.put(R.id.tv_delete, 4);
        viewIdMap.put(R.id.osv_scrollview, 5);
        viewIdMap.put(R.id.tv_content, 6);
        viewIdMap.put(R.id.ll_button, 7);
        viewIdMap.put(R.id.tv_share, 8);
        viewIdMap.put(R.id.tv_listen, 9);
    }

    public DetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includes, viewIdMap));
    }
    public DetailBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included bar is field 0, which is the
        // id onFieldChange() switches on.
        super(component, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (app.databinding.LayoutBackNavigationBarBinding) bindings[1]
                , (com.github.ksoichiro.android.observablescrollview.ObservableScrollView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[3]
        );
        this.rootLayout.setTag(null);
        // Registers the bar as a child binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includedBackNav);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the bar's views stale, so the child is
        // invalidated as well.
        this.includedBackNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no flags set, a pending rebind in the bar still counts as
        // pending work.
        if (includedBackNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((app.databinding.LayoutBackNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty. For example, onFieldChange(0, bar, 0) ORs in 0x1
     * and returns true. fieldId 3 returns false and leaves the flags unchanged.
     */
    public final boolean onChangeInclude(app.databinding.LayoutBackNavigationBarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes with the same lifecycle as this binding.
        includedBackNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the bar's pending bindings right after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(includedBackNav);
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;
}
