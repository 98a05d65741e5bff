/*
 * Bottom dialog with two linked wheels, phases and their grades, built from the list passed to the
 * constructor. onBind installs a PhaseLinkageProvider over that list and preselects a fixed phase
 * and grade looked up through AppConfig. setDefaultSelection can replace that selection after
 * binding. Confirming reads the two wheel positions and indexes into the same list to report the
 * chosen phase and grade.
 */
package ui.picker;

import android.view.View;

import com.pellero.palmesh.biz.model.Grade;
import com.pellero.palmesh.biz.model.Phase;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.config.AppConfig;
import app.databinding.DialogPhaseSetBinding;
import app.dialog.BaseDialogBinding;
import provider.PhaseLinkageProvider;

import java.util.List;

public class EducationPickerDialog extends BaseDialogBinding<com.kongzue.dialogx.dialogs.BottomDialog, DialogPhaseSetBinding> implements View.OnClickListener {

    public OnEducationSelectedListener educationListener;

    /**
     * Backs both the wheel provider and the lookup on confirm, so wheel positions must line up
     * with this list's order.
     */
    public List<Phase> phases;

    public EducationPickerDialog(List<Phase> phases){
        this.phases=phases;
    }

    @Override
    public void onBind() {
        binding.headerLayout.titleText.setText("选择教育");
        binding.headerLayout.handleImage.setOnClickListener(this);
        binding.headerLayout.closeImage.setOnClickListener(this);

        // 创建数据适配器
        PhaseLinkageProvider adapter = new PhaseLinkageProvider(phases);
        // 设置两级联动数据适配器
        binding.phaseWheel.setData(adapter);
        // 设置默认选中的项
        Phase primarySchoolPhase = AppConfig.getInstance().findPhase("02");
        Grade primarySchoolSixthGrade = AppConfig.getInstance().findGrade(primarySchoolPhase, "03");
        // Only two levels are used, so the third value is null.
        binding.phaseWheel.setDefaultValue(primarySchoolPhase, primarySchoolSixthGrade, null);
    }

    public void setDefaultSelection(String phaseId,String gradeId){
        // Both ids are required; if the phase is not found, the default from onBind stays, while a
        // grade that is not found is passed on as returned.
        if(TextFormatUtils.isEmpty(phaseId)||TextFormatUtils.isEmpty(gradeId)){
            return;
        }
        Phase phase = AppConfig.getInstance().findPhase(phaseId);
        if(phase==null){
            return;
        }
        Grade grade = AppConfig.getInstance().findGrade(phase,gradeId);
        binding.phaseWheel.setDefaultValue(phase, grade, null);
    }

    /**
     * 设置教育选择回调监听器
     *
     * @param listener 回调监听器
     */
    public void setEducationListener(OnEducationSelectedListener listener) {
        this.educationListener = listener;
    }

    @Override
    public void onClick(View v) {
        if(v==binding.headerLayout.closeImage){
            dialog.dismiss();
        }else if(v==binding.headerLayout.handleImage){

            dialog.dismiss();
            // 获取选中的位置
            int phaseIndex = binding.phaseWheel.getFirstWheelView().getCurrentPosition();
            int gradeIndex = binding.phaseWheel.getSecondWheelView().getCurrentPosition();
            // For example, wheel positions 1 and 2 select phases.get(1) and that phase's
            // getGrades().get(2).
            Phase phase  = phases.get(phaseIndex);
            Grade grade = phase.getGrades().get(gradeIndex);


            // 回调给外部，参数就是选中的选项内容
            if (educationListener != null) {
                // The listener is called only from the confirm icon, after the dialog is
                // dismissed.
                educationListener.onEducationSelected(phase,grade);
            }
        }
    }

    /**
     * 教育选择回调接口
     */
    public interface OnEducationSelectedListener {
        void onEducationSelected(Phase phase,Grade grade);
    }
}
