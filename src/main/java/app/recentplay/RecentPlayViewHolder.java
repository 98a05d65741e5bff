/*
 * Binds one RecentPlayStory to a recent-play row through data binding and reports taps on the
 * row's root layout to an ItemClickListener, passing the story last bound. bind() must run before
 * a tap, since the click passes the stored story field.
 */
package app.recentplay;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.RecentPlayStory;
import com.pellero.palmesh.biz.model.StoryAlbumType;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.RecentPlayStoryItemBinding;

public class RecentPlayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public RecentPlayStoryItemBinding binding;
    public ItemClickListener clickListener;
    public RecentPlayStory story;

    public RecentPlayViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.rootLayout.setOnClickListener(this);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bind(RecentPlayStory story) {
        // Stored so onClick reports the story this recycled holder currently shows, not an earlier
        // one.
        this.story = story;
        binding.subtitleText.setText(story.getAlbumName());
        // IP albums show a title built from the story name and its sort number; other albums show
        // the plain story name.
        if (story.getAlbumType() == StoryAlbumType.IP) {
            binding.timeText.setText(TextFormatUtils.formatEpisodeTitle(story.getStoryName(), story.getStorySortNo()));
        } else {
            binding.timeText.setText(story.getStoryName());
        }
        // Glide shows ic_album_default while the cover loads, and a new into() on the same
        // ImageView replaces the request made for the previous story.
        RequestBuilder r = com.bumptech.glide.Glide.with(binding.rootLayout.getContext())
                .load(story.getCoverUrl())
                .placeholder(R.mipmap.ic_album_default);
        r.into(binding.coverImage);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rootLayout && clickListener != null) {
            clickListener.onStoryClick(this.story);
        }
    }

    public interface ItemClickListener {
        void onStoryClick(RecentPlayStory recentPlayStory);
    }
}
