/*
 * Binds a list of GameBook packages to item rows, each row drawing its package's cover, name,
 * update status text and progress from the GameBook it holds. setResources copies the given list
 * into the adapter's own but keeps references to the same GameBook objects, so changes made to
 * those objects show on the next bind. Taps go from the holder to the Listener.
 */
package gameresourcelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellero.palmesh.biz.http.data.GameBook;

import java.util.ArrayList;
import java.util.List;

import app.databinding.GameBookItemBinding;

/**
 * The map-book packages (item_game_book): cover, name, update state and progress. A tap on a
 * package that has a new version opens its update dialog.
 */
public class GameResourceAdapter extends RecyclerView.Adapter<GameResourceAdapter.BookViewHolder> {

    public interface Listener {
        void showUpdateDialog(GameBook book);
    }

    public final List<GameBook> resources = new ArrayList<>();
    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Raises no change notification, so rows redraw only when the caller notifies the adapter; a
     * null list empties it.
     */
    public void setResources(List<GameBook> resources) {
        this.resources.clear();
        if (resources != null) {
            this.resources.addAll(resources);
        }
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookViewHolder(GameBookItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        holder.bind(resources.get(position));
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    public class BookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final GameBookItemBinding binding;
        public GameBook book;

        public BookViewHolder(GameBookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One click listener per row; onClick reads the book last bound to this holder, so a
            // recycled row acts on its current package.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(GameBook book) {
            this.book = book;
            GameBook.MetaBook meta = book.getBook();
            binding.tvAuthor.setText(meta == null ? "" : meta.getName());
            // For a package with no meta or no picture URL, the pending Glide load is cleared and
            // the image removed, so a recycled row neither keeps nor later receives the previous
            // package's cover.
            if (meta != null && meta.getPicUrl() != null) {
                Glide.with(binding.ivCover).load(meta.getPicUrl()).into(binding.ivCover);
            } else {
                Glide.with(binding.ivCover).clear(binding.ivCover);
                binding.ivCover.setImageDrawable(null);
            }
            // No status gives an empty text rather than a stale one.
            binding.tvPrice.setText(book.getUpdateStatus() == null ? "" : book.getUpdateStatus().getName());
            binding.viewDivider.setVisibility(book.hasUpdateVersion() ? View.VISIBLE : View.GONE);
            binding.llTags.setVisibility(book.inUpdateProgress() ? View.VISIBLE : View.GONE);
            // Progress is rounded to a whole number and followed by a percent sign.
            binding.tvCount.setText(Math.round(book.getProgress()) + "%");
        }

        @Override
        public void onClick(View v) {
            // With no listener set, every tap is ignored.
            if (listener != null && book.hasUpdateVersion()) {
                listener.showUpdateDialog(book);
            }
        }
    }
}
