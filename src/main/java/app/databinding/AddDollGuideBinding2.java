/*
 * Binds a ConstraintLayout screen whose views and four included sub-layouts are passed to the
 * AddDollGuideBinding parent constructor, after mapBindings has collected them into a ten-slot
 * array using the include table and view-id map built once in the static block. The instance keeps
 * a long bit mask, dirtyFlags, guarded by synchronized(this): onFieldChange sets one bit per
 * included binding, invalidateAll sets 16, and executeBindings clears the mask and then runs each
 * include. hasPendingBindings, invalidateAll, executeBindings and setLifecycleOwner all fan out to
 * the same four included bindings, so a new include has to be added to each of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pellero.palmesh.R;

public class AddDollGuideBinding2 extends AddDollGuideBinding {

    /**
     * 还有一个包含项的布局
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps the resource ids of views that carry no binding tag to their slot in the bindings
     * array, here slots 6 to 9, after the root, the LinearLayout and the four include slots.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, every bit set, and is overwritten by the constructor's invalidateAll; bits 1,
     * 2, 4 and 8 mark changes from the four includes and 16 marks a full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        //第二个参数表示引入文件的声明;
        //第三个参数int[];表示包含引入布局在总布局中的id声明;
        //第四个参数int[];表示call声明文件的id;
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Includes nested directly under the view in slot 0, the root; the three arrays pair by
        // position, so the navigation bar lands in slot 2 and the network-help layout in slot 3.
        String[] layToInclude = new String[]{"layout_back_navigation_bar", "layout_config_net_help"};
        int[] indexToInclude = new int[]{2, 3};
        int[] intToInclude = new int[]
                {R.layout.layout_back_navigation_bar, R.layout.layout_config_net_help};
        // The first argument is the slot of the parent view that contains these includes.
        includes.setIncludes(0, layToInclude, indexToInclude, intToInclude);

        // The same item layout is included twice under the LinearLayout in slot 1, giving two
        // separate AddDollGuideItemBinding instances in slots 4 and 5.
        String[] layToInclude2 = new String[]{"layout_add_doll_guide_item", "layout_add_doll_guide_item"};
        int[] indexToInclude2 = new int[]{4, 5};
        int[] intToInclude2 = new int[]
                {R.layout.layout_add_doll_guide_item, R.layout.layout_add_doll_guide_item};
        includes.setIncludes(1, layToInclude2, indexToInclude2, intToInclude2);

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_bg_head, 6);
        viewIdMap.put(R.id.iv_bg_head_left_ball, 7);
        viewIdMap.put(R.id.view_offset, 8);
        viewIdMap.put(R.id.tv_title, 9);
    }

    public AddDollGuideBinding2(@Nullable androidx.databinding.DataBindingComponent component,
                                @NonNull View view) {
        // Ten slots are needed because the include table and viewIdMap use every index from 0 to
        // 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10,
                includes, viewIdMap));
    }

    /**
     * 第二步
     *
     * @param bindings 数组中包含着当前层级，被包含层包含自身在内的view对像集合
     */
    public AddDollGuideBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Four observed local fields, one per include, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4 //被观察的字段数量
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LayoutConfigNetHelpBinding) bindings[3] //include_布局被包含的属性
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0] //main layout
                , (LayoutBackNavigationBarBinding) bindings[2]
                , (AddDollGuideItemBinding) bindings[4] //include_布局被包含的属性
                , (AddDollGuideItemBinding) bindings[5] //include_布局被包含的属性
                , (TextView) bindings[9]
                , (View) bindings[8]
        );
        //被包含的控件
        this.setContainedBinding(this.headerInclude);
        // This view was located through its binding tag; clearing the tag afterwards leaves it
        // free for other use.
        this.stepLayout.setTag(null);
        this.contentLayout.setTag(null);
        //被包含的控件
        this.setContainedBinding(this.backNavInclude);
        // Registering an include as contained makes it run inside this binding's pass through
        // executeBindingsOn.
        this.setContainedBinding(this.hintInclude);
        this.setContainedBinding(this.hintInclude2);
        //main layout
        this.setRootTag(root);
        // Runs last so that every include field assigned by the parent constructor is in place
        // when invalidateAll calls into it.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing; no method here reads a variable.
        return true;
    }

    /**
     * 检查是否有包含项还没有被绑定,如果有就返回
     *
     * @return 是否有将绑定数据
     */
    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock first, then each include in turn; false comes
        // back only when the mask is zero and none of the four includes has pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        //被被包含的控件，检查是否绑定完成
        if (this.backNavInclude.hasPendingBindings()) {
            return true;
        }
        //被被包含的控件，检查是否绑定完成
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        //被被包含的控件，检查是否绑定完成
        if (this.hintInclude.hasPendingBindings()) {
            return true;
        }
        //被被包含的控件，检查是否绑定完成
        if (this.hintInclude2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 重新刷新界面
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sits just above the four include bits 1, 2, 4 and 8, so a full invalidation can
            // be told apart from a change raised by one include.
            this.dirtyFlags = 16L;
        }
        //被包含的布局控件将自身重新刷新一遍，调用自身的invalidateAll()
        this.backNavInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.hintInclude.invalidateAll();
        this.hintInclude2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the first guide item, 1 the network-help layout, 2 the second guide
        // item and 3 the navigation bar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeGuideItemFirst((AddDollGuideItemBinding) object, fieldId);
            case 1:
                return this.onChangeConfigNetHelp((LayoutConfigNetHelpBinding) object, fieldId);
            case 2:
                return this.onChangeGuideItemSecond((AddDollGuideItemBinding) object, fieldId);
            case 3:
                return this.onChangeBackNavigationBar((LayoutBackNavigationBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * 被包含的布局发生变化时设置对应的脏标记
     */
    public final boolean onChangeConfigNetHelp(LayoutConfigNetHelpBinding object, int fieldId) {
        // Only fieldId 0 is recorded, as bit 2; any other field id returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 被包含的布局发生变化时设置对应的脏标记
     */
    public final boolean onChangeBackNavigationBar(LayoutBackNavigationBarBinding object, int fieldId) {
        // Only fieldId 0 is recorded, as bit 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 被包含的布局发生变化时设置对应的脏标记
     */
    public final boolean onChangeGuideItemSecond(AddDollGuideItemBinding object, int fieldId) {
        // Only fieldId 0 is recorded, as bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 被包含的布局发生变化时设置对应的脏标记
     */
    public final boolean onChangeGuideItemFirst(AddDollGuideItemBinding object, int fieldId) {
        // Only fieldId 0 is recorded, as bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            // The mask is cleared before the includes run, so a change reported while they execute
            // sets a fresh bit and keeps hasPendingBindings true.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.backNavInclude);
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.hintInclude);
        ViewDataBinding.executeBindingsOn(this.hintInclude2);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.backNavInclude.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.hintInclude.setLifecycleOwner(lifecycleOwner);
        this.hintInclude2.setLifecycleOwner(lifecycleOwner);
    }

}
