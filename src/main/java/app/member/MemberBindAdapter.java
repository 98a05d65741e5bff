/*
 * A one-row section showing the fixed item_member_bind layout, whose only job is to report taps on
 * contentLayout to an OnBindClickListener. No data is bound, so the row looks the same on every
 * bind.
 */
package app.member;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;

import app.databinding.ItemMemberBindBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.BaseSection;
import section.SectionLayoutBuilder;

public class MemberBindAdapter extends BaseSection {

    public void setListener(OnBindClickListener listener) {
        this.listener = listener;
    }

    public interface OnBindClickListener {
        void onBindClick();
    }

    public OnBindClickListener listener;

    public MemberBindAdapter(SectionedRecyclerViewAdapter section) {
        super(section, SectionLayoutBuilder.builder().itemLayout(R.layout.item_member_bind).build());
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(View view) {
        return new BindViewHolder(view);
    }

    /**
     * Nothing to bind: the layout's content is static and the click listener is set once in the
     * holder's constructor.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class BindViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemMemberBindBinding binding;

        public BindViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The holder itself listens. onClick forwards only when the clicked view is
            // contentLayout and a listener is set, and the listener is read at click time, so
            // setListener may come before or after the row is created.
            binding.contentLayout.setClickable(true);
            binding.contentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (binding.contentLayout == view
                    && listener != null) {
                listener.onBindClick();
            }
        }
    }
}
