/*
 * Binds an album-list screen. mapBindings fills eight slots from one include table and one
 * viewIdMap. The include table nests a back navigation bar in slot 1 and a wait view in slot 2
 * under the root in slot 0. viewIdMap places five plain views in slots 3 to 7, among them a
 * SmartRefreshLayout and a RecyclerView. Both included bindings are registered as contained and
 * are observed as local fields 0 and 1, which onFieldChange turns into dirty bits 1 and 2;
 * invalidateAll uses 4. hasPendingBindings, invalidateAll, executeBindings and setLifecycleOwner
 * each forward to both includes, includeTitle before includeBottom.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pellero.palmesh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumListBinding extends StoryAlbumListBinding {

    /**
     * 还有一个包含项的布局
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks a wait-view change, 2 a navigation-bar change, 4 a full invalidation; the value
     * is -1 until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        //第二个参数表示引入文件的声明;
        //第三个参数int[];表示包含引入布局在总布局中的id声明;
        //第四个参数int[];表示call声明文件的id;
        includes = new ViewDataBinding.IncludedLayouts(8);
        String[] layToInclude = new String[]{"layout_back_navigation_bar", "layout_wait_view"};
        int[] indexToInclude = new int[]{1, 2};
        int[] intToInclude = new int[]
                {R.layout.layout_back_navigation_bar, R.layout.layout_wait_view};
        // Slot 0 is the parent holding both includes; the arrays pair by position, so the wait
        // view's binding lands in slot 2.
        includes.setIncludes(0, layToInclude, indexToInclude, intToInclude);

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_offset, 3);
        viewIdMap.put(R.id.tv_album_head, 4);
        viewIdMap.put(R.id.tv_tip, 5);
        viewIdMap.put(R.id.layout_refresh, 6);
        viewIdMap.put(R.id.rv_album_list, 7);
    }

    public AlbumListBinding(@Nullable androidx.databinding.DataBindingComponent component,
                            @NonNull View view) {
        // Eight slots cover every index from 0 to 7 used by the include table and viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8,
                includes, viewIdMap));
    }

    /**
     * 第二步
     *
     * @param bindings 数组中包含着当前层级，被包含层包含自身在内的view对像集合
     */
    public AlbumListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Two observed local fields, one per include, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2 //被观察的字段数量
                , (SmartRefreshLayout) bindings[6] // layout_refresh
                , (ConstraintLayout) bindings[0]
                , (LayoutBackNavigationBarBinding) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[3]
                , (LayoutWaitViewBinding) bindings[2]
        );
        //最外层的根view定义
        this.clRoot.setTag(null);
        // Contained includes run inside this binding's pass through executeBindingsOn.
        this.setContainedBinding(this.includeTitle);
        //被包含的控件
        this.setContainedBinding(this.includeBottom);
        //main layout
        this.setRootTag(root);
        // Runs last so both include fields set by the parent are ready for invalidateAll.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    /**
     * 检查是否有包含项还没有被绑定,如果有就返回
     *
     * @return 是否有将绑定数据
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The own mask is checked first, then each include; any one with pending work makes the
        // result true.
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        //被被包含的控件，检查是否绑定完成
        if (this.includeBottom.hasPendingBindings()) {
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
            // 4 sits above the include bits 1 and 2.
            this.dirtyFlags = 4;
        }
        includeTitle.invalidateAll();
        includeBottom.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the wait view and case 1 the navigation bar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeWaitView((LayoutWaitViewBinding) object, fieldId);
            case 1:
                return this.onChangeBackNavigationBar((LayoutBackNavigationBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * 被包含的布局发生变化时设置对应的脏标记
     */
    public final boolean onChangeBackNavigationBar(LayoutBackNavigationBarBinding object, int fieldId) {
        // Only fieldId 0 is recorded, as bit 2; other field ids return false and leave the mask
        // unchanged.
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
    public final boolean onChangeWaitView(LayoutWaitViewBinding object, int fieldId) {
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
            // Cleared before the includes execute, so a change raised during their pass leaves a
            // new bit behind.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeTitle);
        ViewDataBinding.executeBindingsOn(this.includeBottom);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        this.includeBottom.setLifecycleOwner(lifecycleOwner);
    }

}
