/*
 * Binds a selection dialog made of a title, a button row and three choice texts. mapBindings fills
 * six slots, with the root in slot 0 and the five ids of viewIdMap in slots 1 to 5. The five child
 * views are passed to EditHeadDialogBinding in its parameter order, and the root stays in this
 * class. The binding's only state is a dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pellero.palmesh.R;

public class SelectDialogBinding extends EditHeadDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * 被声明无类型后是ConstraintLayout
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.ll_button, 2);
        viewIdMap.put(R.id.tv_first_select, 3);
        viewIdMap.put(R.id.tv_second_select, 4);
        viewIdMap.put(R.id.tv_cancel, 5);
    }

    public SelectDialogBinding(@Nullable androidx.databinding.DataBindingComponent component,
                               @NonNull View view) {
        // Six slots: the root plus the five mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6,
                includes, viewIdMap));
    }

    /**
     * 第二步
     *
     * @param bindings 数组中包含着当前层级，被包含层包含自身在内的view对像集合
     */
    public SelectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Parent parameter order, not slot order: the button row from slot 2 comes first and the
        // cancel text from slot 5 second, ahead of the two choices and the title.
        super(bindingComponent, root, 0 //被观察的字段数量
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        //最外层的根view定义
        this.root = (ConstraintLayout) bindings[0];
        // The root was located through its binding tag; clearing the tag frees it for other use.
        this.root.setTag(null);
        //main layout
        this.setRootTag(root);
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
