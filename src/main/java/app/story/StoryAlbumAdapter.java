/*
 * Lists StoryAlbum entries in a RecyclerView using item_story_album rows, and relays album taps
 * from its view holders to an outer AlbumClickListener. setAlbums replaces the list reference and
 * calls notifyDataSetChanged. Each holder created in onCreateViewHolder gets this adapter as its
 * listener, so a tap goes from the holder to onAlbumClick here, then to the outer listener if one
 * is set.
 */
package app.story;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.StoryAlbum;
import com.pellero.palmesh.utils.ListUtils;

import java.util.List;

public class StoryAlbumAdapter extends RecyclerView.Adapter<StoryAlbumViewHolder> implements StoryAlbumViewHolder.OnAlbumClickListener {


    public interface AlbumClickListener {
        void onAlbumClick(StoryAlbum album);
    }

    public List<StoryAlbum> albums;

    @Override
    public int getItemCount() {
        return ListUtils.size(albums);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryAlbumViewHolder holder, int position) {
        holder.bind(ListUtils.getItem(albums, position));
    }

    @NonNull
    @Override
    public StoryAlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_story_album, parent, false);
        StoryAlbumViewHolder viewHolder = new StoryAlbumViewHolder(view);
        // Registering the adapter rather than the outer listener lets setListener change the outer
        // listener later without touching existing holders.
        viewHolder.setListener(this);
        return viewHolder;
    }

    public void setAlbums(List<StoryAlbum> albums) {
        this.albums = albums;
        notifyDataSetChanged();
    }

    public void setListener(AlbumClickListener listener) {
        this.listener = listener;
    }

    public AlbumClickListener listener;

    @Override
    public void onAlbumClick(StoryAlbum album) {
        if (listener != null) {
            listener.onAlbumClick(album);
        }
    }
}
