/*
 * Feeds a list of RecentPlayStory items into a RecyclerView. Each row is inflated from
 * item_recent_play_story and bound by RecentPlayViewHolder. Row clicks travel from the holder back
 * through this adapter to an outside OnStoryClickListener.
 */
package app.recentplay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.RecentPlayStory;
import com.pellero.palmesh.utils.ListUtils;

import java.util.List;

public class RecentPlayAdapter extends RecyclerView.Adapter<RecentPlayViewHolder> implements RecentPlayViewHolder.ItemClickListener {

    public List<RecentPlayStory> stories;
    public OnStoryClickListener clickListener;

    @Override
    public void onStoryClick(RecentPlayStory recentPlayStory) {
        // Clicks that arrive before setClickListener is called are dropped.
        if (clickListener != null) {
            clickListener.onStoryClick(recentPlayStory);
        }
    }

    public interface OnStoryClickListener {
        void onStoryClick(RecentPlayStory recentPlayStory);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(this.stories);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentPlayViewHolder holder, int position) {
        RecentPlayStory story = ListUtils.getItem(this.stories, position);
        holder.bind(story);
    }

    @NonNull
    @Override
    public RecentPlayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the holder reports
        // clicks to this adapter, which relays them.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recent_play_story, parent, false);
        RecentPlayViewHolder holder = new RecentPlayViewHolder(view);
        holder.setClickListener(this);
        return holder;
    }

    public void setClickListener(OnStoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setStories(List<RecentPlayStory> stories) {
        // The list reference is kept as given rather than copied, and notifyDataSetChanged rebinds
        // every visible row.
        this.stories = stories;
        notifyDataSetChanged();
    }
}
