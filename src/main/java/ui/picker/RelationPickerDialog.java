/*
 * Bottom dialog with one wheel of UserRelationType values that reports the chosen relation.
 * selectedRelation follows the wheel's selection callback and is seeded by setRelations, so
 * confirming reports either the default or the last value the wheel selected. The close icon
 * dismisses without notifying the listener.
 */
package ui.picker;

import android.view.View;

import com.pellero.palmesh.biz.http.constants.UserRelationType;

import app.databinding.RelationSetDialogBinding;
import app.dialog.BaseDialogBinding;

import java.util.List;

import wheel.OptionSelectListener;

public class RelationPickerDialog extends BaseDialogBinding<com.kongzue.dialogx.dialogs.BottomDialog, RelationSetDialogBinding> implements View.OnClickListener {

    public OnRelationSelectedListener relationListener;

    /**
     * Stays null until setRelations runs or the wheel reports a selection.
     */
    public UserRelationType selectedRelation;

    @Override
    public void onBind() {
        binding.titleBar.titleText.setText("选择关系");
        binding.titleBar.handleImage.setOnClickListener(this);
        binding.titleBar.closeImage.setOnClickListener(this);

        binding.optionWheel.setOnOptionSelectedListener(new OptionSelectListener() {
            @Override
            public void onSelected(int position, Object item) {
                // The cast relies on the wheel data being the UserRelationType list given to
                // setRelations.
                selectedRelation = (UserRelationType) item;
            }
        });
    }

    /**
     * 设置关系选择回调监听器
     *
     * @param listener 回调监听器
     */
    public void setRelationListener(OnRelationSelectedListener listener) {
        this.relationListener = listener;
    }

    /**
     * Must be called after onBind because it uses binding; seeding selectedRelation here lets a
     * confirm with no wheel movement still report the default.
     */
    public void setRelations(List<UserRelationType> relations, UserRelationType defaultRelation) {
        binding.optionWheel.setData(relations);
        binding.optionWheel.setDefaultValue(defaultRelation);
        selectedRelation = defaultRelation;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleBar.closeImage) {
            dialog.dismiss();
        } else if (v == binding.titleBar.handleImage) {

            dialog.dismiss();
            // 回调给外部，参数就是选中的选项内容
            if (relationListener != null) {
                // May pass null when no relation was set or selected.
                relationListener.onRelationSelected(selectedRelation);
            }
        }
    }

    /**
     * 关系选择回调接口
     */
    public interface OnRelationSelectedListener {
        void onRelationSelected(UserRelationType relation);
    }
}
