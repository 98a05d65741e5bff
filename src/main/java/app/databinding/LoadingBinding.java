/*
 * Binds a loading overlay. A CircularProgressView, found by id into slot 1, goes to the
 * ModelWaitViewBinding parent. The ConstraintLayout root from slot 0 is kept in this class's root
 * field. Nothing is observed, so the binding's state is one dirty bit: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.pellero.palmesh.R;

public class LoadingBinding extends ModelWaitViewBinding {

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
        viewIdMap.put(R.id.progress_view, 1);
    }

    public LoadingBinding(@Nullable androidx.databinding.DataBindingComponent component,
                          @NonNull View view) {
        // Two slots: the root in 0 and the progress view in 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2,
                includes, viewIdMap));
    }

    /**
     * 第二步
     *
     * @param bindings 数组中包含着当前层级，被包含层包含自身在内的view对像集合
     */
    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent,
                          View root, Object[] bindings) {
        super(bindingComponent, root, 0 //被观察的字段数量
                , (CircularProgressView) bindings[1]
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
        // No fields are observed, so every call returns false.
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
