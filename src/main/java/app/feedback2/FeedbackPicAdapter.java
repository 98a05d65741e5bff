/*
 * Keeps the list of feedback pictures and shows each one as a thumbnail that Glide loads from its
 * picPath, with a delete icon. addItem and removeItem change the list and notify the RecyclerView
 * of the exact position, so callers should use them rather than change the list returned by
 * getItems. A tap on the delete icon only passes the item to the remove listener, which decides
 * whether to call removeItem.
 */
package app.feedback2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFeedbackPicBinding;

import com.bumptech.glide.Glide;
import com.pellero.palmesh.activity.my.advice.model.FeedbackPicItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of uploaded feedback pictures; each shows its local compressed copy and a delete icon
 * that hands the item to the remove listener.
 */
public class FeedbackPicAdapter extends RecyclerView.Adapter<FeedbackPicAdapter.PicViewHolder> {

    public final List<FeedbackPicItem> items = new ArrayList<>();

    public PicRemoveListener removeListener;

    public void setRemoveListener(PicRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public List<FeedbackPicItem> getItems() {
        return items;
    }

    public void addItem(FeedbackPicItem item) {
        items.add(item);
        // The new item is last, so its index is size minus one.
        notifyItemInserted(items.size() - 1);
    }

    public void removeItem(FeedbackPicItem item) {
        // indexOf matches by equals and finds the first match; an item not in the list leaves
        // everything unchanged.
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFeedbackPicBinding binding = ItemFeedbackPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        public final ItemFeedbackPicBinding binding;

        public PicViewHolder(ItemFeedbackPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final FeedbackPicItem item) {
            Glide.with(binding.ivThumbnail.getContext()).load(item.getPicPath()).into(binding.ivThumbnail);
            // A new listener is set on every bind, so a recycled holder reports the item it now
            // shows.
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still gets
                    // taps; with none set, the tap is ignored.
                    if (removeListener != null) {
                        removeListener.onRemove(item);
                    }
                }
            });
        }
    }

    public interface PicRemoveListener {
        void onRemove(FeedbackPicItem item);
    }
}
