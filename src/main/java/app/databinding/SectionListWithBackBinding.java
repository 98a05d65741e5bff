/*
 * Concrete binding for a section-list screen that inherits its view fields from
 * ActivityDollChildInfoBinding and fills them from a view tree mapped by index. The static block
 * records that slot 1 holds an included back-navigation-bar layout found inside the view at slot
 * 0, and maps nine view ids to slots 2 through 10. The first constructor hands these tables to
 * mapBindings and the second casts each slot into the parent's fields. mDirtyFlags tracks pending
 * work, and the bind pass only executes the included bar's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

/**
 * 章节列表界面（带顶部返回导航栏）。
 */
public class SectionListWithBackBinding extends ActivityDollChildInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts as -1, every bit set, so hasPendingBindings reports true before the first
     * executeBindings; bit 0x1 marks a bar change and 0x2 is the value invalidateAll writes.
     */
    public long mDirtyFlags = -1L;

    static {
        // The subtree at slot 0 contains one include, layout_back_navigation_bar, whose binding
        // lands in slot 1 of the mapped array.
        INCLUDES.setIncludes(0,
                new String[] { "layout_back_navigation_bar" },
                new int[] { 1 },
                new int[] { R.layout.layout_back_navigation_bar });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_bg_head, 2);
        VIEWS_WITH_IDS.put(R.id.iv_bg_head_left_ball, 3);
        VIEWS_WITH_IDS.put(R.id.view_offset, 4);
        VIEWS_WITH_IDS.put(R.id.tv_title, 5);
        VIEWS_WITH_IDS.put(R.id.tv_desc, 6);
        VIEWS_WITH_IDS.put(R.id.ll_btn, 7);
        VIEWS_WITH_IDS.put(R.id.tv_skip, 8);
        VIEWS_WITH_IDS.put(R.id.tv_sumbit, 9);
        VIEWS_WITH_IDS.put(R.id.rv_section_list, 10);
    }

    public SectionListWithBackBinding(@Nullable DataBindingComponent nullableBinding, @NonNull View root) {
        // mapBindings walks root and returns an array of 11 slots: the root at 0, the include at 1
        // and the id-mapped views at 2 to 10.
        this(nullableBinding, root, ViewDataBinding.mapBindings(nullableBinding, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing it and reports it as handled.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included bar is asked afterwards, outside it, and
        // answers from its own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2 before the bar is
            // invalidated and a rebind is requested.
            mDirtyFlags = 0x2L;
        }
        backNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bar, the single observed field declared by passing 1 to
        // the parent constructor; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBackNavigationBar(
                        (LayoutBackNavigationBarBinding) object,
                        fieldId);
        }
        return false;
    }

    public final boolean onChangeBackNavigationBar(LayoutBackNavigationBarBinding userBinding, int fieldId) {
        // 0 为全部字段变化
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the bar executes, so a change arriving during that call
            // sets a bit the next pass will still see.
            mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(backNavBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner so its own lifecycle-aware bindings follow this screen's
        // lifecycle.
        backNavBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 接收已映射的 bindings 数组的构造函数
     */
    public SectionListWithBackBinding(@Nullable DataBindingComponent nullableBinding, @NonNull View root,
            @Nullable Object[] mappedBindings) {
        // Slot order differs from argument order: slot 0 is the root ConstraintLayout and slot 1
        // the bar binding, while the ids fill slots 2 to 10 as the static block assigned them.
        super(nullableBinding, root, 1,
                (ImageView) mappedBindings[2],      // ivBgHead
                (ImageView) mappedBindings[3],      // ivBgHeadLeftBall
                (LinearLayout) mappedBindings[7],   // llBtn
                (ConstraintLayout) mappedBindings[0], // rootLayout
                (LayoutBackNavigationBarBinding) mappedBindings[1], // backNavBar
                (RecyclerView) mappedBindings[10],  // rvSectionList
                (TextView) mappedBindings[6],       // tvDesc
                (TextView) mappedBindings[8],       // tvSkip
                (TextView) mappedBindings[9],       // tvSumbit
                (TextView) mappedBindings[5],       // tvTitle
                (View) mappedBindings[4]            // viewOffset
        );
        // Clears the layout tag mapBindings used to find this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        // Registers the bar as a child binding, so rebind requests from the bar go through this
        // binding.
        this.setContainedBinding(backNavBar);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Runs last because it touches backNavBar, which exists only after the super call; it also
        // schedules the first bind.
        invalidateAll();
    }
}
