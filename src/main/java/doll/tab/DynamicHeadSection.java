/*
 * A one-row header for the dynamic list whose only interactive part is an icon. A tap on the icon
 * goes to a HeadClickListener set with setListener, and setButtonVisible decides whether the icon
 * shows. The inner holder reads both values from the section, and it reads the visibility flag
 * only in its constructor.
 */
package doll.tab;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;

import app.databinding.DollTabDynamicHeadBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

public class DynamicHeadSection extends DollSection {
    public interface HeadClickListener {
        void onDynamicClick();
    }

    /**
     * Non-static so it can read the enclosing section's listener and visibility flag.
     */
    public class DynamicHeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public DollTabDynamicHeadBinding binding;

        public DynamicHeadViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.icon.setOnClickListener(this);
            // INVISIBLE rather than GONE keeps the icon's space in the layout; the flag is read
            // once here, so a later setButtonVisible only affects holders created afterwards.
            binding.icon.setVisibility(isButtonVisible() ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time, so one set after the holder exists still gets
            // clicks; with no listener the tap does nothing.
            if (view == binding.icon && getListener() != null) {
                getListener().onDynamicClick();
            }
        }
    }

    public boolean buttonVisible = true;

    public HeadClickListener listener;

    private boolean isButtonVisible() {
        return buttonVisible;
    }

    private HeadClickListener getListener() {
        return listener;
    }

    public DynamicHeadSection(SectionedRecyclerViewAdapter root) {
        super(root, SectionLayoutBuilder.builder()
                .withLayout(R.layout.section_doll_tab_dynamic_head)
                .build());
    }

    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }

    public void setButtonVisible(boolean buttonVisible) {
        this.buttonVisible = buttonVisible;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new DynamicHeadViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
