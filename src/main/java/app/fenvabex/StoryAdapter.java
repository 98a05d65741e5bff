/*
 * Lists AIGC stories and shows which one is playing. The adapter keeps its own copy of the stories
 * plus the current playback data, and every bind passes both to the row, so a change of playback
 * redraws all rows. Row actions come back through StoryActionListener and are forwarded unchanged
 * to the single StoryItemListener, which must be set first.
 */
package app.fenvabex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.story.detail.model.WelneZoData;
import com.pellero.palmesh.biz.http.data.AIGCStory;
import com.pellero.palmesh.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class StoryAdapter extends RecyclerView.Adapter<StoryViewHolder> implements StoryViewHolder.StoryActionListener {
    public final List<AIGCStory> stories = new ArrayList<>();
    public StoryItemListener listener;
    public WelneZoData playData;
    public boolean showTopic;

    public void clear() {
        stories.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_king_story, parent, false);
        return new StoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder holder, int position) {
        // The listener is reattached on every bind because rows are recycled, and play state is
        // applied after bind because it compares against the story just bound.
        holder.bind(stories.get(position), showTopic, position == 0, position == stories.size() - 1);
        holder.setListener(this);
        holder.updatePlayState(playData);
    }

    public void setListener(StoryItemListener listener) {
        this.listener = listener;
    }

    public void setShowTopic(boolean showTopic) {
        this.showTopic = showTopic;
    }

    public void setPlayData(WelneZoData data) {
        // Skips a full redraw when playback is unchanged, meaning both are null or they are equal
        // by equals; any other change, including to or from null, rebinds every row.
        if (data == null && playData == null) {
            return;
        }
        if (data != null && playData != null && playData.equals(data)) {
            return;
        }
        playData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(stories);
    }

    /**
     * Copies the given list, so later changes to the caller's list don't affect the adapter; the
     * argument must not be null.
     */
    public void setStories(List<AIGCStory> stories) {
        this.stories.clear();
        this.stories.addAll(stories);
        notifyDataSetChanged();
    }

    public void removeStory(AIGCStory story) {
        int found = -1;
        // Matches by id, so a different instance of the same story is found; only the first match
        // is removed, and nothing happens when none matches.
        for (int i = 0; i < stories.size(); i++) {
            if (stories.get(i).getId().equals(story.getId())) {
                found = i;
                break;
            }
        }
        if (found >= 0) {
            stories.remove(found);
            notifyItemRemoved(found);
        }
    }

    @Override
    public void onPause(AIGCStory story) {
        listener.onPause(story);
    }

    @Override
    public void onStop(AIGCStory story) {
        listener.onStop(story);
    }

    @Override
    public void onPlay(AIGCStory story) {
        listener.onPlay(story);
    }

    @Override
    public void onOpenDetail(AIGCStory story) {
        listener.onOpenDetail(story);
    }

    public interface StoryItemListener {
        void onPlay(AIGCStory story);
        void onPause(AIGCStory story);
        void onStop(AIGCStory story);
        void onOpenDetail(AIGCStory story);
    }
}
