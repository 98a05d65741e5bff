/*
 * Turns the holder and binding hooks of BaseSection into four abstract methods. Each override
 * forwards straight to createHeaderViewHolder, createItemViewHolder, bindHeader or bindItem, so a
 * subclass supplies only those four.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseSection;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import section.SectionLayoutBuilder;

/**
 * A BaseSection with a header; subclasses make and bind the header and item rows.
 */
public abstract class BaseSectionAdapter extends BaseSection {

    /**
     * The parent adapter and the layout builder are handed unchanged to BaseSection.
     */
    public BaseSectionAdapter(SectionedRecyclerViewAdapter adapter, SectionLayoutBuilder builder) {
        super(adapter, builder);
    }

    public abstract RecyclerView.ViewHolder createHeaderViewHolder(View view);

    public abstract RecyclerView.ViewHolder createItemViewHolder(View view);

    public abstract void bindHeader(RecyclerView.ViewHolder holder);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return createHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        bindHeader(holder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return createItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is passed through exactly as BaseSection delivers it.
        bindItem(holder, position);
    }
}
