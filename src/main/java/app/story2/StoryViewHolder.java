/*
 * Renders one story row and turns user input into StoryItemListener calls. The bind method stores
 * the story, fills the texts, looks up the robot's download task and passes it to
 * refreshDownloadState. That method sets needsDownload and decides whether the selection icon or
 * the play icon is shown; updatePlayState then sets the play button from the current playback
 * data. Taps on the icon or divider rely on needsDownload, and play-button actions and name clicks
 * are forwarded with the bound story, so all of these are meaningful only after bind. setRobot
 * must be called before bind, because bind reads the robot's serial.
 */
package app.story2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.activity.doll.story.detail.model.StoryListModel;
import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.http.constants.VelroToStatus;
import com.pellero.palmesh.biz.http.constants.WelneZoStatus;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.story.download.VelroToTask;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ViewUtils;
import com.pellero.palmesh.view.PlayButtonViewHolder;

import app.databinding.StoryItemBinding2;

import app.story.download.VelroToRegistry;

public class StoryViewHolder extends RecyclerView.ViewHolder
        implements PlayButtonViewHolder.PlayActionListener, View.OnClickListener {

    public PlayButtonViewHolder playButton;
    public StoryItemListener listener;
    public StoryItemBinding2 binding;
    public Story story;

    public boolean needsDownload;
    public UserRobot robot;

    public StoryViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // The play button wraps the header binding and reports its actions back here through
        // onStart, onResume and onPause.
        playButton = new PlayButtonViewHolder(binding.header);
        playButton.setListener(this);
        // Both the icon and the divider act as the selection toggle; onClick ignores every other
        // view.
        binding.divider.setOnClickListener(this);
        binding.icon.setOnClickListener(this);
    }

    /**
     * Play-button callbacks map onto listener calls: onStart to play, onResume to pause, and
     * onPause to stop.
     */
    @Override
    public void onStart() {
        // Forward all actions
        if (listener != null) {
            listener.onPlayClick(story);
        }
    }

    @Override
    public void onResume() {
        // Forward all actions
        if (listener != null) {
            listener.onPauseClick(story);
        }
    }

    @Override
    public void onPause() {
        // Forward all actions
        if (listener != null) {
            listener.onStopClick(story);
        }
    }

    public final void refreshDownloadState(VelroToTask task, StoryListModel listModel) {
        VelroToStatus downloadStatus;
        // Local stories count as fully downloaded. Otherwise a live task's status takes priority
        // over the status saved on the story.
        if (story.isLocalStory()) {
            downloadStatus = VelroToStatus.FINISH;
        } else {
            downloadStatus = task != null ? task.getStatus() : story.getDownloadStatus();
        }
        // Any status other than FINISH, including null, means the story still needs downloading.
        needsDownload = downloadStatus != VelroToStatus.FINISH;

        // Stories that are already downloaded get their icon drawn at half opacity.
        float iconAlpha = needsDownload ? 1f : 0.5f;
        binding.icon.setAlpha(iconAlpha);
        // The icon and divider appear only in SELECT_FOR_DOWNLOAD mode, and the play icon takes
        // the opposite visibility. A row therefore shows either the selection icon or the play
        // icon.
        binding.icon.setVisibility(listModel == StoryListModel.SELECT_FOR_DOWNLOAD ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(binding.icon.getVisibility());
        // A downloaded story never shows as selected, even if its selected flag is still set.
        binding.icon.setSelected(needsDownload && story.isSelectedForDownload());
        binding.header.playIcon.setVisibility(binding.icon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void setListener(StoryItemListener listener) {
        this.listener = listener;
    }

    public void updatePlayState(WelneZoData playData) {

        // The button returns to Init unless the playback data names this exact story, matching
        // both album id and story id. For a match, BUFFER, PLAY and PAUSE map to their button
        // states, and any other status falls back to Init.
        if (playData == null) {
            playButton.setStatus(PlayButtonViewHolder.Status.Init);
        } else if (playData.getAlbumId().equals(story.getAlbumId())
                && playData.getStoryId().equals(story.getId())
        ) {
            if (playData.getStatus() == WelneZoStatus.BUFFER) {
                playButton.setStatus(PlayButtonViewHolder.Status.BUFFER);
            } else if (playData.getStatus() == WelneZoStatus.PLAY) {
                playButton.setStatus(PlayButtonViewHolder.Status.Playing);
            } else if (playData.getStatus() == WelneZoStatus.PAUSE) {
                playButton.setStatus(PlayButtonViewHolder.Status.PAUSE);
            } else {
                playButton.setStatus(PlayButtonViewHolder.Status.Init);
            }
        }else {
            playButton.setStatus(PlayButtonViewHolder.Status.Init);
        }

    }

    public void setRobot(UserRobot robot) {
        this.robot = robot;
    }

    public void bind(int position, Story story, StoryListModel listModel) {
        this.story = story;
        // IP album rows get an episode title formatted from the name and the 1-based position;
        // other rows show the plain name.
        if (story.getAlbumType() == StoryAlbumType.IP) {
            binding.contentText.setText(TextFormatUtils.formatEpisodeTitle(story.getName(), position));
        } else {
            binding.contentText.setText(story.getName());
        }

        // timeText receives the row number and titleText receives the formatted duration.
        binding.timeText.setText(String.valueOf(position));
        binding.titleText.setText(TextFormatUtils.formatSecondsDuration(story.getDuration()));

        View.OnClickListener storyNameClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StoryViewHolder.this.listener != null) {
                    StoryViewHolder.this.listener.onItemClick(StoryViewHolder.this.story);
                }
            }
        };

        binding.header.playIcon.setVisibility(View.VISIBLE);
        // The lookup uses the robot's serial together with the story. A null result makes both
        // refreshDownloadState and the name status below fall back to the story's stored status.
        VelroToTask downloadTask = VelroToRegistry.getInstance().findTask(robot.getSn(), story);
        refreshDownloadState(downloadTask, listModel);
        // The name status follows the same priority as refreshDownloadState. Local stories show as
        // finished at 100, then a task with a non-null status supplies its status and progress,
        // and otherwise the story's own status and progress are used.
        if (story.isLocalStory()) {
            binding.nameText.setOnClickListener(null);
            ViewUtils.setStoryStatus(binding.nameText, true, VelroToStatus.FINISH, 100, storyNameClickListener);
        } else if (downloadTask != null && downloadTask.getStatus() != null) {
            ViewUtils.setStoryStatus(binding.nameText, false, downloadTask.getStatus(), downloadTask.getProgress(), storyNameClickListener);
        } else {
            ViewUtils.setStoryStatus(binding.nameText, false, story.getDownloadStatus(), story.getDownloadProgress(), storyNameClickListener);
        }

        // For AIGC stories without an audio URL, this step runs last and hides the play icon and
        // clears the name text and its listener, overriding the settings made above.
        if (story.getAlbumType() == StoryAlbumType.AIGC) {
            // 如果是AIGC的，则判断是否已经有可播放的音乐，如果没有，则禁止播放按钮和音乐状态按钮
            String audioUrl = story.getAudioUrl();
            if (TextFormatUtils.isEmpty(audioUrl)) {
                binding.header.playIcon.setVisibility(View.GONE);
                binding.nameText.setText(null);
                binding.nameText.setOnClickListener(null);
            } else {
                binding.header.playIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v != binding.icon && v != binding.divider) {
            return;
        }
        // When the story no longer needs downloading, the tap only reports onNotDownloaded.
        // Otherwise the icon's selection flips, e.g. from unselected to selected, and the new
        // value is copied to the story before the listener is told.
        if (!needsDownload) {
            listener.onNotDownloaded();
        } else {
            binding.icon.setSelected(!binding.icon.isSelected());
            story.setSelectedForDownload(binding.icon.isSelected());
            listener.onSelectionChanged(story);
        }
    }

    public interface StoryItemListener {

        void onNotDownloaded();

        void onSelectionChanged(Story story);

        void onPlayClick(Story story);

        void onItemClick(Story story);

        void onPauseClick(Story story);

        void onStopClick(Story story);
    }
}
