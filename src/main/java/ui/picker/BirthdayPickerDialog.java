/*
 * Bottom dialog whose wheel picker chooses a birth date no later than today and reports it as a
 * formatted string. onBind sets up the header and calls setupPicker, which sets the range and the
 * default date. setDefaultDate can replace that default afterwards. Confirming dismisses the
 * dialog and passes DateUtils.formatDate of the selected year, month and day to the listener.
 */
package ui.picker;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.pellero.palmesh.utils.DateUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.BirthdaySetDialogBinding;
import app.dialog.BaseDialogBinding;
import format.PickerDateFormatter;

import java.util.Calendar;

public class BirthdayPickerDialog extends BaseDialogBinding<com.kongzue.dialogx.dialogs.BottomDialog, BirthdaySetDialogBinding> implements View.OnClickListener {

    public OnDateSelectedListener dateListener;

    /**
     * Number of years back from the current year that the picker covers.
     */
    public static final int MIN_YEAR_OFFSET = 50;

    @Override
    public void onBind() {
            binding.headerBinding.titleText.setText("选择生日");
            binding.headerBinding.handleImage.setOnClickListener(this);
            binding.headerBinding.closeImage.setOnClickListener(this);

            setupPicker();
    }

    public void setupPicker() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the 1-12 month the picker range uses.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // 设置支持的日期范围
        DateEntity start = DateEntity.target(currentYear - MIN_YEAR_OFFSET, 1, 1);
        // If the current year is Y, the range runs from January 1 of Y minus 50 through today, and
        // the default below is January 1 of Y minus 5.
        DateEntity end = DateEntity.target(currentYear, currentMonth, currentDay);
        binding.datePicker.setRange(start, end);
        // 设置当前默认选中年月日
        binding.datePicker.setDefaultValue(DateEntity.target(currentYear - 5, 1, 1));
        // 设置日期模式和文本格式
        binding.datePicker.setDateMode(0);
        binding.datePicker.setDateFormatter(new PickerDateFormatter());
    }

    /**
     * Uses binding, so it must be called after onBind; a null or empty date leaves the default
     * from setupPicker in place.
     */
    public void setDefaultDate(String date){
        if(TextFormatUtils.isEmpty(date)){
            return;
        }
        DateEntity dateEntity = DateUtils.parseDateEntity(date);
        binding.datePicker.setDefaultValue(dateEntity);
    }

    public void setDateListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The close icon dismisses without notifying the listener.
        if(v==binding.headerBinding.closeImage){
            dialog.dismiss();
        }else if(v==binding.headerBinding.handleImage){
            dialog.dismiss();

            // The selected values are read after dismissing, and the result is built only on the
            // confirm icon.
            String date = DateUtils.formatDate(binding.datePicker.getSelectedYear(),binding.datePicker.getSelectedMonth(),binding.datePicker.getSelectedDay());

            if(dateListener!=null){
                dateListener.onDateSelected(date);
            }
        }
    }

    /**
     * 日期选择回调接口
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
