/*
 * Shows one day's question records as a header plus rows inside a sectioned RecyclerView. setStory
 * replaces both the header title and the row list from a section model, while addRecords appends
 * to the same list. bindItem reads each row from that shared list by position and flags the final
 * row, and the two create methods wrap the inflated views in holders that bind through data
 * binding.
 */
package app.doll.aigcrecord;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.AIGCStoryQuestionRecord;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ListUtils;

import app.aigc.AigcQuestionSection;
import app.databinding.AigcQuestionRecordItemBinding;
import app.databinding.AigcQuestionSectionHeadBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import section.SectionLayoutBuilder;
import adapter.BaseSectionAdapter;

public class AigcRecordAdapter extends BaseSectionAdapter {

    /**
     * Backing list for the rows; getItemCount reports its size and bindItem indexes it directly by
     * position, so any change here changes what both return.
     */
    public final List<AIGCStoryQuestionRecord> records = new ArrayList<>();

    /**
     * Header text, written by setStory from the model's day and read by bindHeader each time the
     * header is bound.
     */
    public String storyTitle;

    public AigcQuestionSection storyModel;

    public AigcRecordAdapter(@NonNull SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter) {
        super(sectionedRecyclerViewAdapter, SectionLayoutBuilder.builder()
                .itemLayout(R.layout.item_aigc_question_record)
                .headerLayout(R.layout.head_aigc_question_section)
                .build());
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        viewHolder.bindTitle(storyTitle);
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        AIGCStoryQuestionRecord record = ListUtils.get(records, position);

        // Only the final row gets last=true: with 3 records, position 2 equals size 3 minus 1, so
        // only that row shows its top divider.
        viewHolder.bindRecord(record, position == ListUtils.size(records) - 1);
    }

    /**
     * Appends without clearing, so calling it after setStory extends the same day's list; a null
     * list is ignored and leaves the rows unchanged.
     */
    public void addRecords(List<AIGCStoryQuestionRecord> items) {
        if (items == null) {
            return;
        }
        records.addAll(items);
    }

    /**
     * Replaces rather than appends: the title becomes model.getDay(), and the list is cleared
     * before the model's records are copied in.
     */
    public void setStory(AigcQuestionSection model) {
        this.storyTitle = model.getDay();
        records.clear();
        this.records.addAll(model.getQuestionRecords());
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(records);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public AigcQuestionSectionHeadBinding binding;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindTitle(String title) {
            binding.tvTitle.setText(title);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public AigcQuestionRecordItemBinding binding;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindRecord(AIGCStoryQuestionRecord record, boolean last) {
            binding.contentText.setText(record.getName());
            binding.timeText.setText(record.getQuestion());
            binding.questionText.setText(record.formatAnswerResult());

            binding.avatarImage.setImageResource(record.getAnswerResultTagImageId());
            // INVISIBLE rather than GONE keeps the avatar's space when there is no answer, so the
            // row layout does not shift.
            binding.avatarImage.setVisibility(record.isHasAnswer() ? View.VISIBLE : View.INVISIBLE);

            binding.statusText.setText(record.formatRobotAnswer());
            binding.answerLayout.setVisibility(TextFormatUtils.isEmpty(record.getAssistantAnswer()) ? View.GONE : View.VISIBLE);

            // Copies the answer layout's visibility set just above, so this line must stay after
            // that one; the divider shows only when an assistant answer is present.
            binding.divider.setVisibility(binding.answerLayout.getVisibility());
            binding.topDivider.setVisibility(last ? View.VISIBLE: View.GONE);
        }
    }
}
