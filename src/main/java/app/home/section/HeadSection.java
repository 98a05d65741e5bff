/*
 * Shows the signed-in user's avatar, nickname and masked phone number as one header row in a
 * sectioned RecyclerView. setUser stores the user and calls notifySectionChanged, and each bind
 * then fills the views from that stored user. Clicks on the root layout, avatar, name or subtitle
 * all go to one handler, which raises a single onHeadClick.
 */
package app.home.section;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.MyHeadBinding;

import base.BaseSection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;

public class HeadSection extends BaseSection {

    private UserInfo user;

    private HeadClickListener listener;

    public HeadSection(SectionedRecyclerViewAdapter adapter) {
        super(adapter, SectionLayoutBuilder.builder().itemLayout(R.layout.section_my_head).build());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new HeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeadViewHolder viewHolder = (HeadViewHolder) holder;
        viewHolder.bindUser();
    }

    public void setListener(HeadClickListener listener) {
        this.listener = listener;
    }

    public void setUser(UserInfo user) {
        // Unlike the FunctionSection setters, this one calls notifySectionChanged right after
        // storing the value.
        this.user = user;
        notifySectionChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public interface HeadClickListener {
        void onHeadClick();
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MyHeadBinding binding;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.rootLayout.setOnClickListener(this);
            binding.tvSubtitle.setOnClickListener(this);
            binding.tvName.setOnClickListener(this);
            binding.ivAvatar.setOnClickListener(this);
        }

        public void bindUser() {
            // With no user yet, the views keep whatever they last showed, which on the first bind
            // is the layout's own content.
            if (user == null) {
                return;
            }
            // The default head image is shown until the poster has loaded.
            Glide.with(binding.cardView.getContext()).load(user.getPoster()).placeholder(R.mipmap.ic_default_parent_head).into(binding.ivAvatar);
            // An empty username shows a prompt to set a nickname instead of a blank name.
            if (TextFormatUtils.isEmpty(user.getUsername())) {
                binding.tvName.setText("点击设置昵称");
            } else {
                binding.tvName.setText(user.getUsername());
            }
            binding.tvSubtitle.setText(TextFormatUtils.maskPhoneNumber(user.getMobile()));
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so it can be set or changed after the holder is
            // created.
            if (listener != null) {
                listener.onHeadClick();
            }
        }
    }
}
