/*
 * A one-row section that hosts a FunctionView grid of function items. The section stores the item
 * list and a FunctionItemListener, and on each bind it passes both to its FunctionViewHolder. That
 * holder owns a four-column FunctionView adapter that reads the holder's current list whenever it
 * counts or binds cells. Every cell reports clicks to the holder, which forwards them to whatever
 * listener it was last given.
 */
package doll.tab;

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

import app.databinding.SectionDollTabFunctionBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import listener.FunctionItemListener;

import section.SectionLayoutBuilder;

import java.util.List;

public class FunctionSection extends DollSection {

    /**
     * Acts as the click listener for every cell it creates, so cells never hold the outer listener
     * and replacing it on rebind also applies to existing cells.
     */
    public static class FunctionViewHolder extends RecyclerView.ViewHolder implements FunctionItemListener {
        public SectionDollTabFunctionBinding binding;

        public FunctionView.FunctionAdapter functionAdapter;

        public List<FunctionItem> functions;

        private List<FunctionItem> getFunctions() {
            return functions;
        }

        public FunctionItemListener listener;

        public FunctionViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Reads the list through getFunctions instead of capturing it, so each
            // notifyDataChanged sees the list most recently passed to setFunctions.
            functionAdapter = new FunctionView.FunctionAdapter() {
                @Override
                public int getColumnCount() {
                    return 4;
                }

                @Override
                public int getItemCount() {
                    return ListUtils.size(getFunctions());
                }

                @Override
                public FunctionView.ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    View view = inflater.inflate(R.layout.layout_doll_function_item, parent, false);
                    final FunctionItemViewHolder holder = new FunctionItemViewHolder(view);
                    // Cells report to this holder, not to the section's listener directly.
                    holder.setListener(FunctionViewHolder.this);
                    return holder;
                }

                @Override
                public void bindViewHolder(FunctionView.ItemViewHolder holder, int position) {
                    FunctionItemViewHolder localHolder = (FunctionItemViewHolder)holder;
                    localHolder.bind(getFunctions().get(position));
                }
            };
            binding.functionView.setAdapter(functionAdapter);
        }

        public void setFunctions(List<FunctionItem> functions) {
            this.functions = functions;

            // The field is assigned before the notify, so the adapter's count and bind calls that
            // follow read the new list.
            functionAdapter.notifyDataChanged();
        }

        public void setListener(FunctionItemListener listener) {
            this.listener = listener;
        }

        @Override
        public void onItemClick(FunctionItem item) {
            // With no listener set, the click is dropped.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

    public FunctionItemListener listener;
    public List<FunctionItem> functions;

    public FunctionSection(SectionedRecyclerViewAdapter root) {
        super(root, SectionLayoutBuilder.builder()
                .withLayout(R.layout.section_doll_tab_function)
                .build());
    }

    /**
     * Only stores the list; it reaches the grid on the row's next bind, since nothing here
     * notifies the adapter.
     */
    public void setFunctions(List<FunctionItem> functions) {
        this.functions = functions;
    }

    public void setListener(FunctionItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunctionViewHolder localHolder = (FunctionViewHolder)holder;
        // Both values are pushed on every bind, so the row always takes the section's latest list
        // and listener.
        localHolder.setListener(listener);
        localHolder.setFunctions(functions);
    }
}
