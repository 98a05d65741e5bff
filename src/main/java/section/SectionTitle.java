/*
 * A section with exactly one row, laid out by section_common_title_head, whose text comes from the
 * title field. setTitle stores the text and asks the section to redraw.
 */
package section;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

import app.databinding.SectionCommonTitleHeadBinding;
import base.BaseSection;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * A one-row section that shows a group title.
 */
public class SectionTitle extends BaseSection {

    private String title;

    public SectionTitle(SectionedRecyclerViewAdapter adapter) {
        // No header layout is set, so the title is the single item row itself.
        super(adapter, SectionLayoutBuilder.builder().itemLayout(R.layout.section_common_title_head).build());
    }

    public void setTitle(String title) {
        this.title = title;
        // The redraw lets a row that is already shown pick up the new text.
        notifySectionChanged();
    }

    @Override
    public int getItemCount() {
        // The count is always one row, even while title is still null.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new TitleViewHolder(view);
    }

    /**
     * Position is ignored because there is only one row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TitleViewHolder) holder).binding.titleText.setText(title);
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public SectionCommonTitleHeadBinding binding;

        public TitleViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
