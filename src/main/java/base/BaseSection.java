package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import section.SectionLayoutBuilder;

/**
 * A section of a SectionedRecyclerViewAdapter laid out by a SectionLayoutBuilder. Subclasses either
 * override the adapter's own hooks (getContentItemsTotal, getItemViewHolder, onBindItemViewHolder) or the
 * shorter ones here (getItemCount, createViewHolder, onBindViewHolder). The notify calls redraw the
 * adapter that holds the section.
 */
public abstract class BaseSection extends Section {

    protected SectionedRecyclerViewAdapter adapter;

    public BaseSection(SectionLayoutBuilder builder) {
        super(builder.toParameters());
    }

    public BaseSection(SectionedRecyclerViewAdapter adapter, SectionLayoutBuilder builder) {
        this(builder);
        this.adapter = adapter;
    }

    public int getItemCount() {
        return 0;
    }

    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getContentItemsTotal() {
        return getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    public void notifySectionChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void notifyChanged() {
        notifySectionChanged();
    }

    public void notifyContentChanged() {
        notifySectionChanged();
    }

    /**
     * Lets go of the adapter; later notify calls do nothing.
     */
    public void release() {
        adapter = null;
    }
}
