/*
 * A fixed one-row footer for the dynamic list: it always reports one item, inflates its own layout
 * and binds nothing, so everything it shows comes from the layout.
 */
package doll.tab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

public class FooterSection extends DollSection {

    /**
     * A bare holder with no binding or fields, since the footer needs no per-row data.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public FooterSection(SectionedRecyclerViewAdapter root) {
        super(root, SectionLayoutBuilder.builder()
                .withLayout(R.layout.section_doll_tab_dynamic_foot)
                .build());
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
