/*
 * Provides one section of a sectioned RecyclerView: a header row for a local album, followed by
 * one row per story in it. Tapping a story flips that story's selection and refreshes the header.
 * Tapping the left image or the title flips the whole album's selection and refreshes the section.
 * The right image switches selectMode, which shows the story rows or collapses the section to its
 * header. Selection changes are reported through the listener.
 */
package app.local.album;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.RobotLocalAlbum;
import com.pellero.palmesh.biz.http.data.RobotLocalStory;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.LocalStoryItemBinding;
import app.databinding.SectionLocalStoryHeadBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import base.BaseAdapter;
import section.SectionLayoutBuilder;

/**
 * Both view holders are inner classes, so they read album, selectMode and listener, and they call
 * the adapter's notify methods.
 */
public class LocalStoryAlbumAdapter extends BaseAdapter {
    /**
     * The source for both the header and the story rows. It is swapped by setAlbum().
     */
    public RobotLocalAlbum album;

    /**
     * When true, the story rows are shown. When false, the section shows only its header.
     */
    public boolean selectMode = true;

    public Listener listener;

    public LocalStoryAlbumAdapter(SectionedRecyclerViewAdapter adapter, RobotLocalAlbum album) {
        super(adapter, SectionLayoutBuilder.builder()
                .itemLayout(R.layout.item_local_story)
                .headerLayout(R.layout.section_local_story_head)
                .build());
        this.album = album;
    }

    /**
     * Null or empty input is ignored. The adapter is not notified here.
     */
    public void addStories(List<RobotLocalStory> stories) {
        if (CollectionUtils.isEmpty(stories)) {
            return;
        }
        this.album.appendStories(stories);
    }

    public void removeStories(List<RobotLocalStory> stories) {
        if (CollectionUtils.isEmpty(stories)) {
            return;
        }
        this.album.removeStories(stories);
    }

    @Override
    public int getContentItemsTotal() {
        // For an album with 5 stories, this gives 5 rows when selectMode is true and 0 when it is
        // false.
        return selectMode ? ListUtils.size(album.getStoryList()) : 0;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new AlbumViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new StoryViewHolder(view);
    }

    /**
     * Cast holds because getHeaderViewHolder() always creates an AlbumViewHolder.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((AlbumViewHolder) holder).bindAlbum();
    }

    /**
     * position is below getContentItemsTotal(), so it indexes the album's story list directly.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StoryViewHolder) holder).bind(album.getStoryList().get(position));
    }

    public RobotLocalAlbum getAlbum() {
        return album;
    }

    /**
     * The same size the header formats as a file size, narrowed to an int.
     */
    public int getAlbumSize() {
        return (int) album.getSize();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAlbum(RobotLocalAlbum album) {
        this.album = album;
        notifySectionChanged();
    }

    /**
     * setSelectMode() notifies the section, and the header is then notified as well so the right
     * image shows the new mode.
     */
    public void toggleSelectMode() {
        setSelectMode(!selectMode);
        notifyHeaderChanged();
    }

    public void setSelectMode(boolean selectMode) {
        // Returns without doing anything when the mode is unchanged, so no refresh is triggered.
        if (this.selectMode == selectMode) {
            return;
        }
        this.selectMode = selectMode;
        notifySectionChanged();
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LocalStoryItemBinding binding;

        public RobotLocalStory story;

        public StoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = (LocalStoryItemBinding) DataBindingUtil.bind(itemView);

            binding.itemLayout.setOnClickListener(this);
        }

        public void bind(RobotLocalStory story) {
            this.story = story;

            // The cover's selected state is the on-screen sign that this story is selected.
            binding.coverImage.setSelected(story.isSelected());
            binding.titleText.setText(story.getName());
            binding.descriptionText.setText(TextFormatUtils.formatFileSize(story.getSize()));
        }

        @Override
        public void onClick(View v) {
            if (v == binding.itemLayout) {
                // The view state is flipped first and then copied into the story. The album then
                // rechecks its selection, and the header is refreshed because its left image shows
                // album.isSelected().
                binding.coverImage.setSelected(!binding.coverImage.isSelected());
                story.setSelected(binding.coverImage.isSelected());

                album.checkSelected();

                notifyHeaderChanged();

                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        }
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SectionLocalStoryHeadBinding binding;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = (SectionLocalStoryHeadBinding) DataBindingUtil.bind(itemView);
            binding.imageLeft.setOnClickListener(this);
            binding.titleText.setOnClickListener(this);
            binding.imageRight.setOnClickListener(this);
        }

        public final void bindAlbum() {
            binding.titleText.setText(album.getAlbumName());
            binding.subtitleText.setText(TextFormatUtils.formatFileSize(album.getSize()));
            binding.imageLeft.setSelected(album.isSelected());
            // The right image is shown as selected while the story rows are collapsed.
            binding.imageRight.setSelected(!selectMode);
        }

        @Override
        public void onClick(View v) {
            // The left image and the title both toggle the album's selection. The whole section is
            // then refreshed, so every story row is rebound from the model.
            if (v == binding.imageLeft || v == binding.titleText) {
                binding.imageLeft.setSelected(!binding.imageLeft.isSelected());
                album.setSelected(binding.imageLeft.isSelected());

                notifySectionChanged();
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            } else if (v == binding.imageRight) {
                // The right image switches between showing and collapsing the story rows.
                toggleSelectMode();
            }
        }
    }

    public interface Listener {
        void onSelectionChanged();
    }
}
