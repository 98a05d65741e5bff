/*
 * A list section with one row per RobotUseRecordV2 in records. setRecords replaces the list's
 * contents and addRecords appends to it, ignoring empty input. Each bound row shows the record's
 * module and resource names, its creation time as HH:mm, and its duration only when that is at
 * least one second. The row at the last position hides its divider.
 */
package doll.tab;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.RobotUseRecordV2;
import com.pellero.palmesh.utils.DateUtils;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.SectionDollTabDynamicItemBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DynamicItemSection extends DollSection {
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public SectionDollTabDynamicItemBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(RobotUseRecordV2 item, boolean lastItem) {
            binding.textSecond.setText(item.getModuleName());
            binding.textFirst.setText(item.getResName());
            binding.textFourth.setText(DateUtils.formatTime(item.getCreatedDate(), "HH:mm"));

            // Durations below 1000 hide the duration text, so 999 hides it and 1000 shows it
            // formatted by formatMillisShort; the text is also cleared so a recycled row shows
            // nothing left over.
            boolean over = item.getDuration() < 1000L;
            if (over) {
                binding.textThird.setVisibility(View.INVISIBLE);
                binding.textThird.setText("");
            } else {
                binding.textThird.setVisibility(View.VISIBLE);
                binding.textThird.setText(TextFormatUtils.formatMillisShort((int)item.getDuration()));
            }

            binding.divider.setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Owned by the section: setRecords and addRecords copy elements into this list instead of
     * keeping the caller's list, so the caller's later changes to its own list do not alter the
     * rows.
     */
    public final List<RobotUseRecordV2> records = new ArrayList<>();

    public DynamicItemSection(SectionedRecyclerViewAdapter root) {
        super(root, SectionLayoutBuilder.builder()
                .withLayout(R.layout.section_doll_tab_dynamic_item)
                .build());
    }

    public void addRecords(List<RobotUseRecordV2> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }

        records.addAll(data);
    }

    public void setRecords(List<RobotUseRecordV2> records) {
        // Clears first, so a null argument leaves the section with zero rows.
        this.records.clear();

        if (records != null) {
            this.records.addAll(records);
        }
    }

    @Override
    public int getContentItemsTotal() {
        return ListUtils.size(records);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder localHolder = (ItemViewHolder)holder;
        // The divider is hidden only at the last index; with three records, position 2 gets
        // lastItem true and positions 0 and 1 keep it.
        localHolder.bind(records.get(position), position == records.size() - 1);
    }
}
