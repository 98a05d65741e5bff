/*
 * A single-row section that shows one date title. The caller stores a Day with setDay, and binding
 * the row writes day.formatShowDay() into the title view. getDay gives the raw day string to other
 * code and falls back to an empty string while no Day is set.
 */
package doll.tab;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.Day;

import app.databinding.SectionDollTabDayBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

public class DaySection extends DollSection {
    /**
     * Holder for the single row; its binding is taken from the inflated view, so the section's
     * layout must be a data-binding layout that produces this binding type.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public SectionDollTabDayBinding binding;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setTitle(String dayText) {
            binding.tvDayTitle.setText(dayText);
        }
    }

    public Day day;

    public DaySection(SectionedRecyclerViewAdapter gameSection) {
        super(gameSection, SectionLayoutBuilder.builder().withLayout(R.layout.section_doll_tab_day).build());
    }

    public String getDay() {
        // Returns an empty string rather than null when no Day has been set.
        return day == null ? "" : day.getDay();
    }

    public void setDay(Day day) {
        this.day = day;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new DayViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DayViewHolder localHolder = (DayViewHolder)holder;
        // There is no null guard here, unlike getDay, so setDay must be given a non-null Day
        // before the row is bound.
        localHolder.setTitle(day.formatShowDay());
    }
}
