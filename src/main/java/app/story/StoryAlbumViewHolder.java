/*
 * Holds one item_story_album row. bind fills it from a StoryAlbum and remembers that album, and a
 * click listener set once on rootLayout passes the remembered album to an OnAlbumClickListener.
 * Because the album field is replaced on each bind, a recycled holder reports whichever album it
 * shows now.
 */
package app.story;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.StoryAlbum;
import com.pellero.palmesh.biz.model.StoryAlbumType;

import app.databinding.ItemStoryAlbumBinding;

public class StoryAlbumViewHolder extends RecyclerView.ViewHolder {

    public interface OnAlbumClickListener {
        void onAlbumClick(StoryAlbum album);
    }

    public OnAlbumClickListener listener;

    public void setListener(OnAlbumClickListener listener) {
        this.listener = listener;
    }

    public StoryAlbum album;
    public ItemStoryAlbumBinding binding;

    public StoryAlbumViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // Set once here; listener and album are read only when the click happens, so both can
        // change after construction.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAlbumClick(album);
                }
            }
        });
    }

    public void bind(StoryAlbum item) {
        this.album = item;
        binding.tagText.setText(item.getName());
        // Counts are formatted with %d, so a story count of 12 becomes 共12首 and a local count of 5
        // becomes 5首.
        binding.titleText.setText(String.format("共%d首", item.getStoryCount()));
        binding.timeText.setText(String.format("%d首", item.getLocalStoryCount()));
        binding.authorText.setText(String.format("%d首", item.getOnlineStoryCount()));
        Glide.with(binding.rootLayout.getContext())
                .load(item.getPicUrl())
                .placeholder(R.mipmap.ic_album_default)
                .into(binding.coverImage);
        // AIGC albums hide countText but keep its space (INVISIBLE, not GONE) and use the AIGC tag
        // icon; every other type shows countText with the other tag icon.
        if (item.getType() == StoryAlbumType.AIGC) {
            binding.countText.setVisibility(View.INVISIBLE);
            binding.playIcon.setImageResource(R.mipmap.ic_aigc_story_tag);
        } else {
            binding.countText.setVisibility(View.VISIBLE);
            binding.playIcon.setImageResource(R.mipmap.bg_ip_story_tag);
        }
    }
}
