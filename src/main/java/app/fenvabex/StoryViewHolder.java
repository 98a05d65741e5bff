/*
 * Draws one row of the story list. bind fills the texts, topic, play button visibility and
 * dividers from a story, and updatePlayState sets the play button from the current playback data.
 * Taps on the bottom area or the description open the story, and the play button's start, pause
 * and resume actions are forwarded with the bound story to the row's StoryActionListener.
 */
package app.fenvabex;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.http.constants.WelneZoStatus;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.utils.DateUtils;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.view.PlayButtonViewHolder;

import app.databinding.KingStoryBinding;

public class StoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PlayButtonViewHolder.PlayActionListener {
    public KingStoryBinding binding;
    public AIGCStory story;
    public StoryActionListener listener;
    public PlayButtonViewHolder playButton;

    /**
     * Both clickable views share this holder as their listener; onClick tells them apart by
     * identity.
     */
    public StoryViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.bottomLayout.setOnClickListener(this);
        binding.descriptionText.setOnClickListener(this);
        playButton = new PlayButtonViewHolder(binding.headerBinding);
        playButton.setListener(this);
        playButton.setStatus(PlayButtonViewHolder.Status.Init);
    }

    public void setListener(StoryActionListener listener) {
        this.listener = listener;
    }

    public void updatePlayState(WelneZoData data) {
        // With no playback data the button is reset; otherwise only the row whose story id matches
        // gets a non-initial state.
        if (data == null) {
            playButton.setStatus(PlayButtonViewHolder.Status.Init);
        } else {
            // bind must run first, because this reads the bound story's id.
            if (data.getStoryId().equals(story.getId())) {
                // Playback statuses other than BUFFER, PLAY and PAUSE map to the initial state.
                if (data.getStatus() == WelneZoStatus.BUFFER) {
                    playButton.setStatus(PlayButtonViewHolder.Status.BUFFER);
                } else if (data.getStatus() == WelneZoStatus.PLAY) {
                    playButton.setStatus(PlayButtonViewHolder.Status.Playing);
                } else if (data.getStatus() == WelneZoStatus.PAUSE) {
                    playButton.setStatus(PlayButtonViewHolder.Status.PAUSE);
                } else {
                    playButton.setStatus(PlayButtonViewHolder.Status.Init);
                }
            } else {
                playButton.setStatus(PlayButtonViewHolder.Status.Init);
            }
        }
    }

    public void bind(AIGCStory story, boolean showTopic, boolean isFirst, boolean isLast) {
        this.story = story;
        binding.countText.setText(story.getName());
        binding.descriptionText.setText(story.getContent());
        binding.timeText.setText(DateUtils.formatTime(story.getCreatedDate(), "yyyy.MM.dd"));
        // A topic is shown only when it is enabled and the story has a non-empty topic name;
        // otherwise the view is removed from the layout with GONE.
        if (showTopic) {
            binding.titleText.setText(story.getMapTopicName());
            binding.titleText.setVisibility(TextFormatUtils.isEmpty(story.getMapTopicName()) ? View.GONE : View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        // The duration text is set here but then hidden by the visibility call below.
        binding.authorText.setText(TextFormatUtils.formatSecondsDuration(story.getDuration()));
        // Stories without an audio URL get no play button.
        playButton.setVisibility2(TextFormatUtils.isEmpty(story.getAudioUrl()) ? View.GONE : View.VISIBLE);
        binding.authorText.setVisibility(View.GONE);

        // The first row hides the middle divider, and only the last row shows the top one.
        binding.dividerMiddle.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        binding.dividerTop.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.bottomLayout || view == binding.descriptionText) {
            listener.onOpenDetail(story);
        }
    }

    @Override
    public void onStart() {
        listener.onPlay(story);
    }

    @Override
    public void onPause() {
        listener.onStop(story);
    }

    @Override
    public void onResume() {
        listener.onPause(story);
    }

    public interface StoryActionListener {
        void onPlay(AIGCStory story);
        void onPause(AIGCStory story);
        void onStop(AIGCStory story);
        void onOpenDetail(AIGCStory story);
    }
}
