/*
 * Binds a video list item that includes one play-button layout. The include table puts its
 * PlayButtonBinding in slot 1 under the root in slot 0, and viewIdMap places six plain views in
 * slots 2 to 7. The include is registered as contained and observed as local field 0, which
 * onFieldChange turns into dirty bit 1, while invalidateAll sets 2. hasPendingBindings,
 * invalidateAll, executeBindings and setLifecycleOwner each forward to that include, held by the
 * parent as header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pellero.palmesh.R;

public class VideoItemBinding extends StoryItemBinding2 {

    /**
     * 还有一个包含项的布局
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks a play-button change and 2 a full invalidation; the value is -1 until the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        //第二个参数表示引入文件的声明;
        //第三个参数int[];表示包含引入布局在总布局中的id声明;
        //第四个参数int[];表示call声明文件的id;
        includes = new ViewDataBinding.IncludedLayouts(8);
        // A single include under slot 0; its binding fills slot 1, which is why the plain views
        // start at 2.
        String[] layToInclude = new String[]{"layout_play_button"};
        int[] indexToInclude = new int[]{1};
        int[] intToInclude = new int[]
                {R.layout.layout_play_button};
        includes.setIncludes(0, layToInclude, indexToInclude, intToInclude);

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_check_box, 2);
        viewIdMap.put(R.id.tv_sort, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_duration, 5);
        viewIdMap.put(R.id.tv_location, 6);
        viewIdMap.put(R.id.view_space, 7);
    }

    public VideoItemBinding(@Nullable androidx.databinding.DataBindingComponent component,
                            @NonNull View view) {
        // Eight slots cover indices 0 to 7 from the include table and viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8,
                includes, viewIdMap));
    }

    /**
     * 第二步
     *
     * @param bindings 数组中包含着当前层级，被包含层包含自身在内的view对像集合
     */
    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // One observed local field, the play button, matching the single case of onFieldChange.
        super(bindingComponent, root, 1 //被观察的字段数量
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (PlayButtonBinding) bindings[1] //include_布局被包含的属性
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[7]
        );
        //最外层的根view定义
        this.root.setTag(null);
        //被包含的控件
        this.setContainedBinding(this.header);
        //main layout
        this.setRootTag(root);
        // Runs last so the header field set by the parent is ready for invalidateAll.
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
        // The own mask is checked first, then the play-button include; either one pending makes
        // the result true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        //被被包含的控件，检查是否绑定完成
        if (this.header.hasPendingBindings()) {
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
            // 2 sits above the include bit 1, so a full invalidation is distinct from a
            // play-button change.
            this.dirtyFlags = 2;
        }
        header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the play button, is handled; other ids return false.
        switch (localFieldId) {
            case 0:
                return this.onChangePlayButton((PlayButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * 被包含的布局发生变化时设置对应的脏标记
     */
    public final boolean onChangePlayButton(PlayButtonBinding object, int fieldId) {
        // Only fieldId 0 is recorded, as bit 1; other field ids return false and leave the mask
        // unchanged.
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
            // Cleared before the include runs, so a change raised during its pass leaves a new bit
            // behind.
            this.dirtyFlags = 0L;
        }
        // Runs the contained play-button binding's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

}
