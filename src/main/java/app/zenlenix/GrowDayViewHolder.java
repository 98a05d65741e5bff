/*
 * Fills one day cell: a week-report day shows a fixed label and a flag icon, and any other day
 * shows a today label or its day number above a weekday entry from DateUtils.chineseWeekDigits.
 * Two dividers are toggled separately as marks, and root clicks report the bound day.
 */
package app.zenlenix;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.report.model.GrowDay;
import com.pellero.palmesh.utils.DateUtils;

import app.databinding.EvvaRiaDayBinding;

public class GrowDayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public GrowDay day;
    public OnGrowDayClickListener listener;
    public EvvaRiaDayBinding binding;

    public GrowDayViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.rootLayout.setOnClickListener(this);
    }

    public void bind(GrowDay day) {
        this.day = day;
        if (day.isWeekReportDay()) {
            binding.dateText.setText("周报");
            Drawable drawable = binding.valueText.getContext().getResources().getDrawable(R.mipmap.ic_week_grow_report_flag, null);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
            // intrinsic size first or the icon would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.valueText.setCompoundDrawables(drawable, null, null, null);
            binding.valueText.setText(null);
        } else {
            // Clears any icon left from a week-report day this recycled holder showed earlier.
            binding.valueText.setCompoundDrawables(null, null, null, null);
            if (day.isToday()) {
                binding.dateText.setText("今");
            } else {
                // For example, day 5 shows "5".
                binding.dateText.setText(String.format("%d", day.getDay()));
            }
            binding.valueText.setText(DateUtils.chineseWeekDigits.get(day.getDayInWeek()));
        }
    }

    public void setTodayMarkVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the space reserved, so the cell height does not change
        // with the mark.
        binding.bottomDivider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setListener(OnGrowDayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rootLayout) {
            if (listener != null) listener.onDayClick(day);
        }
    }

    public void setSelectedMarkVisible(boolean visible) {
        binding.divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public interface OnGrowDayClickListener {
        void onDayClick(GrowDay day);
    }
}
