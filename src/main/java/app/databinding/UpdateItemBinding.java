/*
 * Binds an update list item: a cover card and image, a content column with name, description and
 * arrow texts, and an update-info row with a progress text and a dot view. mapBindings fills ten
 * slots, the root in slot 0 and the nine ids from viewIdMap in slots 1 to 9. All ten go to
 * GameBookItemBinding, whose clRoot field then holds the root. No variables or observed fields
 * exist, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pellero.palmesh.R;

public class UpdateItemBinding extends GameBookItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_cover, 1);
        viewIdMap.put(R.id.iv_cover, 2);
        viewIdMap.put(R.id.ll_content, 3);
        viewIdMap.put(R.id.tv_name, 4);
        viewIdMap.put(R.id.tv_update_desc, 5);
        viewIdMap.put(R.id.tv_arrow, 6);
        viewIdMap.put(R.id.ll_update_info, 7);
        viewIdMap.put(R.id.tv_update_progress, 8);
        viewIdMap.put(R.id.view_dot, 9);
    }

    public UpdateItemBinding(@Nullable androidx.databinding.DataBindingComponent component,
                             @NonNull View view) {
        // Ten slots are needed because the largest index in viewIdMap is 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10,
                includes, viewIdMap));
    }

    /**
     * 第二步
     *
     * @param bindings 数组中包含着当前层级，被包含层包含自身在内的view对像集合
     */
    public UpdateItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // Parent parameter order, not slot order: ll_update_info from slot 7 precedes tv_arrow
        // from slot 6 and tv_name from slot 4, so each argument must stay matched to its parent
        // field.
        super(bindingComponent, root, 0 //被观察的字段数量
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (View) bindings[9]
        );
        //最外层的根view定义
        this.clRoot.setTag(null);
        //main layout
        this.setRootTag(root);
        // Runs last so clRoot, assigned by the parent, is already in place.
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
        // With no includes, the result depends on the mask alone.
        return false;
    }

    /**
     * 重新刷新界面
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no change is ever consumed.
        return false;
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            // Clearing the mask is the whole pass; no view values are written.
            this.dirtyFlags = 0L;
        }
    }

}
