/*
 * Lists GrowDay cells in a RecyclerView, marks the selected day and any day whose formatted string
 * is in selectedDays, and turns a cell click into a new selection plus an
 * OnGrowDaySelectedListener callback. Incoming lists are copied into its own, so later changes by
 * the caller have no effect; null input empties them.
 */
package app.zenlenix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.report.model.GrowDay;
import com.pellero.palmesh.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class GrowDayAdapter extends RecyclerView.Adapter<GrowDayViewHolder> implements GrowDayViewHolder.OnGrowDayClickListener {
    public final List<GrowDay> days = new ArrayList<>();
    public final List<String> selectedDays = new ArrayList<>();
    public GrowDay selectedDay;
    public OnGrowDaySelectedListener listener;

    @Override
    public int getItemCount() {
        return ListUtils.size(days);
    }

    @NonNull
    @Override
    public GrowDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grow_report_day, parent, false);
        return new GrowDayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GrowDayViewHolder holder, int position) {
        GrowDay day = days.get(position);
        // Set on each bind because holders are recycled and created without a listener.
        holder.setListener(this);
        // While selectedDay is null no cell shows the selected mark.
        holder.setSelectedMarkVisible(day.equals(selectedDay));
        holder.bind(day);
        holder.setTodayMarkVisible(selectedDays.contains(day.formatDay()));
    }

    @Override
    public void onDayClick(GrowDay day) {
        // Rebinds every cell so the old selection loses its mark and the new one gains it, then
        // tells the listener.
        selectedDay = day;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onGrowDaySelected(day);
        }
    }

    public void setDays(List<GrowDay> days) {
        this.days.clear();
        if (days != null) {
            this.days.addAll(days);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnGrowDaySelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedDays(List<String> selectedDays) {
        this.selectedDays.clear();
        if (selectedDays != null) {
            this.selectedDays.addAll(selectedDays);
        }
        notifyDataSetChanged();
    }

    public void setSelectedDay(GrowDay selectedDay) {
        // Unlike a click, this does not call the listener, so setting the selection from code
        // causes no callback.
        this.selectedDay = selectedDay;
        notifyDataSetChanged();
    }

    public interface OnGrowDaySelectedListener {
        void onGrowDaySelected(GrowDay day);
    }
}
