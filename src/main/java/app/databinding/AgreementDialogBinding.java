/*
 * Binds a dialog layout that has no includes and no observed fields. mapBindings fills seven
 * slots: the root ConstraintLayout goes in slot 0, and the six child views located through
 * viewIdMap go in slots 1 to 6. The child views are passed to WxLoginConfirmBinding, and this
 * class keeps the root as root2. Dirty tracking is a single bit: invalidateAll sets it and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * still set.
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

public class AgreementDialogBinding extends WxLoginConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * 被声明无类型后是ConstraintLayout
     */
    @NonNull
    public final ConstraintLayout root2;

    /**
     * Starts at -1 so a bind is pending from construction; the constructor's invalidateAll
     * replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.view_line, 2);
        viewIdMap.put(R.id.tv_agreement, 3);
        viewIdMap.put(R.id.ll_btn, 4);
        viewIdMap.put(R.id.tv_cancel, 5);
        viewIdMap.put(R.id.tv_agree, 6);
    }

    public AgreementDialogBinding(@Nullable androidx.databinding.DataBindingComponent component,
                                  @NonNull View view) {
        // Seven slots: the root in 0 plus the six ids mapped in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7,
                includes, viewIdMap));
    }

    /**
     * 第二步
     *
     * @param bindings 数组中包含着当前层级，被包含层包含自身在内的view对像集合
     */
    public AgreementDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0 //被观察的字段数量
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        //最外层的根view定义
        this.root2 = (ConstraintLayout) bindings[0];
        // The root was located through its binding tag; clearing the tag frees it for other use.
        this.root2.setTag(null);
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
        // The field count passed up is 0, so there is nothing observed and no change is ever
        // consumed.
        return false;
    }


    @Override
    public void executeBindings() {

        // Clearing the mask is the whole pass; no view values are written.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
