/*
 * Shows a growing list of RealTimeLogItem entries in a RecyclerView, one text row per entry.
 * Callers append entries with addItem. onCreateViewHolder inflates layout_asr_content_item into a
 * LogViewHolder. onBindViewHolder hands the entry at the bound position to that holder, which
 * writes the entry's content into textContent.
 */
package app.debug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.debug.voice.model.RealTimeLogItem;
import com.pellero.palmesh.utils.ListUtils;

import app.databinding.AsrContentItemBinding;

import java.util.ArrayList;
import java.util.List;

public class RealTimeLogAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable. getItemCount and onBindViewHolder read it directly, so every change must
     * be followed by an adapter notify to keep positions in step.
     */
    public final List<RealTimeLogItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }

    /**
     * Appends at the end; no notify call is made here.
     */
    public void addItem(final RealTimeLogItem item) {
        items.add(item);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates LogViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LogViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_asr_content_item, parent, false);
        return new LogViewHolder(view);
    }

    public class LogViewHolder extends RecyclerView.ViewHolder {

        public AsrContentItemBinding binding;

        public LogViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind(RealTimeLogItem item) {
            binding.textContent.setText(item.getContent());
        }
    }
}
