/*
 * A sectioned-adapter section for one date: a header row showing the date, then one item row per
 * story held in the section's own list. bind replaces the date and stories from a SectionData,
 * while addStories appends and redraws. Each story row reports taps to the listener with the story
 * it currently shows.
 */
package storysection;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.aicreate.model.SectionData;
import com.pellero.palmesh.biz.http.data.AIGCStory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.AiCreateStoryBinding2;
import app.databinding.HeadAicreateStorySectionBinding;
import base.BaseAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import section.SectionLayoutBuilder;

/**
 * The AI-created stories of one date: the date as header, then one row per story. Tapping a story
 * asks the listener to open it for editing.
 */
public class DateSection extends BaseAdapter {

    private String date;

    private final List<AIGCStory> stories = new ArrayList<>();

    private Listener listener;

    public DateSection(SectionedRecyclerViewAdapter adapter) {
        // Setting a header layout gives this section a header row in addition to the story rows.
        super(adapter, SectionLayoutBuilder.builder()
                .itemLayout(R.layout.item_aicreate_story)
                .headerLayout(R.layout.head_aicreate_story_section)
                .build());
    }

    public void bind(SectionData sectionData) {
        this.date = sectionData.getDate();
        // Clearing first makes bind replace the stories rather than append, and addStories then
        // redraws once.
        stories.clear();
        addStories(sectionData.getStoryList());
    }

    public void addStories(List<AIGCStory> storyList) {
        // A null list adds nothing, but the section still redraws.
        if (storyList != null) {
            stories.addAll(storyList);
        }
        notifySectionChanged();
    }

    public void removeStory(AIGCStory story) {
        AIGCStory.removeStory(stories, story);
    }

    public int getStoryCount() {
        return stories.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts story rows only; the header row is not part of this number.
        return stories.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).binding.titleText.setText(date);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new StoryViewHolder(view);
    }

    /**
     * The last story hides its bottom divider. For example, with 3 stories, position 2 gets last =
     * true.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StoryViewHolder) holder).bind(stories.get(position), position == stories.size() - 1);
    }

    public interface Listener {
        void navigateToEdit(AIGCStory story);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeadAicreateStorySectionBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AiCreateStoryBinding2 binding;

        public AIGCStory story;

        public StoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The click is wired once per holder, and onClick reads the story field that bind
            // updates, so a recycled holder reports the story it shows now.
            binding.contentLayout.setOnClickListener(this);
        }

        public void bind(AIGCStory story, boolean last) {
            this.story = story;
            binding.titleText.setText(story.getName());
            binding.descriptionText.setText(story.getContent());
            // new Date(long) reads getCreatedDate as milliseconds since the epoch. The text is
            // formatted as year-month-day hours:minutes in the default time zone.
            binding.timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(story.getCreatedDate())));
            // INVISIBLE rather than GONE keeps the divider's space in the last row.
            binding.dividerBottom.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.navigateToEdit(story);
            }
        }
    }
}
