/*
 * Shows a title and a four-column grid of FunctionItem entries as a single row of a sectioned
 * RecyclerView. The section holds the title, the item list and the click listener, and each bind
 * passes the title and items to FunctionViewHolder. That holder's FunctionView adapter reads the
 * section's item list directly. Item clicks travel from each FunctionItemViewHolder to the holder
 * and then on to the section's listener.
 */
package app.home.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.view.functionview.FunctionItemViewHolder;
import com.pellero.palmesh.view.functionview.FunctionView;

import app.databinding.MyFunctionBinding;

import base.BaseSection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.List;

import listener.FunctionItemListener;

import section.SectionLayoutBuilder;

public class FunctionSection extends BaseSection {

    public String title;
    private List<FunctionItem> items;
    private FunctionItemListener listener;

    public FunctionSection(SectionedRecyclerViewAdapter adapter) {
        super(adapter, SectionLayoutBuilder.builder().itemLayout(R.layout.section_my_function).build());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunctionViewHolder viewHolder = (FunctionViewHolder) holder;
        viewHolder.bindTitle(title);
        viewHolder.updateItems(items);
    }

    public void setListener(FunctionItemListener listener) {
        this.listener = listener;
    }

    /**
     * This only stores the list. The grid picks it up when the row is next bound, because the
     * inner adapter is notified in updateItems, not here.
     */
    public void setItems(List<FunctionItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // The whole grid lives inside one RecyclerView row, so the section always reports exactly
        // one item.
        return 1;
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder implements FunctionItemListener {

        public MyFunctionBinding binding;
        public FunctionView.FunctionAdapter adapter;

        public FunctionViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The adapter is created once per holder. It reads the section's items field at call
            // time rather than keeping its own copy, so it follows whatever list was last stored.
            adapter = new FunctionView.FunctionAdapter() {
                @Override
                public int getColumnCount() {
                    return 4;
                }

                @Override
                public int getItemCount() {
                    return ListUtils.size(items);
                }

                @Override
                public FunctionView.ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_doll_function_item, parent, false);
                    FunctionItemViewHolder viewHolder = new FunctionItemViewHolder(view);
                    // Every item view reports clicks to this holder, which looks up the section's
                    // listener only when a click happens, so setListener still takes effect after
                    // the views exist.
                    viewHolder.setListener(FunctionViewHolder.this);
                    return viewHolder;
                }

                @Override
                public void bindViewHolder(FunctionView.ItemViewHolder viewHolder, int position) {
                    FunctionItemViewHolder holder = (FunctionItemViewHolder) viewHolder;
                    // position runs from 0 up to the count from getItemCount, so it indexes the
                    // same list that was counted.
                    holder.bind(items.get(position));
                }
            };
            binding.functionView.setAdapter(adapter);
        }

        public void updateItems(List<FunctionItem> items) {
            // The list is stored back on the section before notifying, so the adapter's count and
            // its bindings both use the new list.
            FunctionSection.this.items = items;
            adapter.notifyDataChanged();
        }

        public void bindTitle(String title) {
            binding.titleText.setText(title);
        }

        @Override
        public void onItemClick(FunctionItem item) {
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

}
