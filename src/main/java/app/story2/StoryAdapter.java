/*
 * Shows a list of stories in a RecyclerView, one StoryViewHolder per row. Each row's play, pause,
 * stop, click and download-selection events are relayed to a single StoryAdapterListener. Every
 * setter except setListModel and setHolder ends in notifyDataSetChanged, so a change to the story
 * list, the playback state or a download rebinds all rows. The robot given to the constructor is
 * passed to each new holder, which uses it to look up download tasks by that robot's serial.
 */
package app.story2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.story.detail.model.StoryListModel;
import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.model.Story;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.biz.story.download.VelroToTask;
import com.pellero.palmesh.utils.ListUtils;

import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<StoryViewHolder>
        implements StoryViewHolder.StoryItemListener {

    /**
     * Held by reference, not copied, so later changes to the caller's list show up only after a
     * notify call.
     */
    public List<Story> stories;
    public StoryAdapterListener holder;
    public WelneZoData playData;
    public UserRobot robot;

    /**
     * Decides whether rows show the download selection icon. setListModel does not rebind by
     * itself, so a later refresh is needed before rows reflect a new mode.
     */
    public StoryListModel listModel;

    public StoryAdapter(UserRobot robot) {
        this.listModel = StoryListModel.DEFAULT;
        this.robot = robot;
    }

    @Override
    public void onNotDownloaded() {
        // Each forward is skipped while no listener is set, so row events are dropped until
        // setHolder is called.
        if (holder != null) {
            holder.onNotDownloaded();
        }

    }

    @Override
    public void onSelectionChanged(Story story) {
        if (holder != null) {
            holder.onSelectionChanged(story);
        }

    }


    @Override
    public void onPlayClick(Story story) {
        if (holder != null) {
            holder.onPlayClick(story);
        }
    }

    @Override
    public void onItemClick(Story story) {
        if (holder != null) {
            holder.onItemClick(story);
        }
    }

    @Override
    public void onPauseClick(Story story) {
        if (holder != null) {
            holder.onPauseClick(story);
        }
    }

    @Override
    public void onStopClick(Story story) {
        if (holder != null) {
            holder.onStopClick(story);
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(stories);
    }

    public void setListModel(StoryListModel listModel) {
        this.listModel = listModel;
    }

    public void setHolder(StoryAdapterListener holder) {
        this.holder = holder;
    }

    public void setPlayData(WelneZoData playData) {
        // Returns early when old and new are both null or are equal, which avoids a full rebind
        // for repeated identical playback updates. Any other change, including a switch to null,
        // rebinds every row.
        if (playData == null && this.playData == null) {
            return;
        }
        if (playData != null && this.playData != null && this.playData.equals(playData)) {
            return;
        }

        this.playData = playData;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder viewHolder, int position) {
        Story story = ListUtils.get(stories, position);
        viewHolder.setListener(this);
        // Passes the 1-based row number, e.g. position 0 becomes 1, which the holder displays and
        // uses for episode titles.
        viewHolder.bind(position + 1, story, listModel);
        viewHolder.updatePlayState(playData);
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_story, parent, false);
        StoryViewHolder viewHolder = new StoryViewHolder(itemView);
        viewHolder.setRobot(robot);
        return viewHolder;
    }

    public void setStories(List<Story> stories) {
        this.stories = stories;
        notifyDataSetChanged();
    }

    /**
     * The task argument is not consulted; on rebind, every row re-reads its own task from the
     * registry.
     */
    public void onDownloadChanged(VelroToTask query) {
        notifyDataSetChanged();
    }

    public interface StoryAdapterListener {


        void onNotDownloaded();

        void onSelectionChanged(Story story);

        void onPlayClick(Story story);

        void onItemClick(Story story);

        void onPauseClick(Story story);

        void onStopClick(Story story);
    }
}
