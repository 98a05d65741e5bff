/*
 * Binds the doll home header. mapBindings fills fifteen slots: the root ConstraintLayout goes in
 * slot 0 and fourteen views mapped by id go in slots 1 to 14, among them a CardView, a FrameLayout
 * bubble and a BatteryView. The fourteen child views are passed to DollTabHeadBinding in that
 * class's parameter order, while the root stays in this class's own field. There are no includes
 * and no observed fields, so invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and test one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pellero.palmesh.R;
import com.pellero.palmesh.view.BatteryView;

public class DollHomeBinding extends DollTabHeadBinding {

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
        viewIdMap.put(R.id.tv_wifi_set, 1);
        viewIdMap.put(R.id.view_wifi_set, 2);
        viewIdMap.put(R.id.view_battery_dot, 3);
        viewIdMap.put(R.id.cv_battery, 4);
        viewIdMap.put(R.id.view_battery, 5);
        viewIdMap.put(R.id.iv_charging, 6);
        viewIdMap.put(R.id.tv_battery, 7);
        viewIdMap.put(R.id.iv_doll_head, 8);
        viewIdMap.put(R.id.fl_bubble, 9);
        viewIdMap.put(R.id.iv_bubble, 10);
        viewIdMap.put(R.id.tv_bubble, 11);
        viewIdMap.put(R.id.iv_bubble_small, 12);
        viewIdMap.put(R.id.tv_doll_name, 13);
        viewIdMap.put(R.id.tv_doll_desc, 14);
    }

    public DollHomeBinding(@Nullable androidx.databinding.DataBindingComponent component,
                           @NonNull View view) {
        // Fifteen slots are needed because the largest index in viewIdMap is 14.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15,
                includes, viewIdMap));
    }

    /**
     * 第二步
     *
     * @param bindings 数组中包含着当前层级，被包含层包含自身在内的view对像集合
     */
    public DollHomeBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        // Argument order is the parent's, not slot order: cv_battery from slot 4 comes first and
        // view_wifi_set from slot 2 last, so a moved argument would land in the wrong parent field
        // or fail its cast.
        super(bindingComponent, root, 0 //被观察的字段数量
                , (CardView) bindings[4]
                , (FrameLayout) bindings[9]
                , (View) bindings[10]
                , (View) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
                , (BatteryView) bindings[5]
                , (View) bindings[3]
                , (View) bindings[2]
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
