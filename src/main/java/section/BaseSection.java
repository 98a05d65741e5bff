/*
 * Adapts base.BaseSection so that subclasses create item rows in onCreateItemViewHolder and redraw
 * with notifyDataChanged; both forward to the base methods.
 */
package section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * base.BaseSection whose item rows are made by onCreateItemViewHolder.
 */
public abstract class BaseSection extends base.BaseSection {

    public BaseSection(SectionedRecyclerViewAdapter adapter, SectionLayoutBuilder builder) {
        super(adapter, builder);
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(View view);

    /**
     * The base class calls this for each item row, and it only forwards.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return onCreateItemViewHolder(view);
    }

    public void notifyDataChanged() {
        notifySectionChanged();
    }
}
