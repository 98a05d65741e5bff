/*
 * A section of a sectioned RecyclerView that lists RobotUser members, one item_member row each,
 * and reports taps to an OnMemberClickListener. setMembers stores the caller's list by reference
 * and calls notifyDataChanged, and getItemCount and onBindItemViewHolder read that same list. Each
 * MemberViewHolder keeps the member it last bound, so its click handler passes on whichever member
 * the row currently shows.
 */
package app.member;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.RobotUser;
import com.pellero.palmesh.utils.TextFormatUtils;
import com.pellero.palmesh.utils.ListUtils;

import app.databinding.MemberItemBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.BaseSection;
import section.SectionLayoutBuilder;

import java.util.List;

public class MemberAdapter extends BaseSection {

    public void setListener(OnMemberClickListener listener) {
        this.listener = listener;
    }

    public interface OnMemberClickListener {
        void onMemberClick(RobotUser item);
    }

    /**
     * May stay null; the holder checks it before each call.
     */
    public OnMemberClickListener listener;

    public MemberAdapter(SectionedRecyclerViewAdapter section) {
        super(section, SectionLayoutBuilder.builder().itemLayout(R.layout.item_member).build());
    }

    public List<RobotUser> members;

    public void setMembers(List<RobotUser> members) {
        this.members = members;
        notifyDataChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(members);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(View view) {
        return new MemberViewHolder(view);
    }

    /**
     * The cast holds because onCreateItemViewHolder only creates MemberViewHolder.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MemberViewHolder) holder).bind(ListUtils.getItem(members, position));
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MemberItemBinding binding;
        public RobotUser member;

        public MemberViewHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Only dateText is wired, and onClick also checks for it, so taps elsewhere on the row
            // are not reported.
            binding.dateText.setOnClickListener(this);
        }

        public void bind(RobotUser item) {
            this.member = item;
            Glide.with(binding.cardView.getContext())
                    .load(member.getPoster())
                    .placeholder(R.mipmap.ic_default_parent_head)
                    .into(binding.avatarImage);
            // A member with no username shows the masked mobile as the name and hides levelText.
            // Otherwise the username is shown and levelText is visible.
            if (TextFormatUtils.isEmpty(member.getUsername())) {
                binding.nameText.setText(TextFormatUtils.maskPhoneNumber(member.getMobile()));
                binding.levelText.setVisibility(View.GONE);
            } else {
                binding.nameText.setText(member.getUsername());
                binding.levelText.setVisibility(View.VISIBLE);
            }
            // levelText always gets the masked mobile, even when it is hidden.
            binding.levelText.setText(TextFormatUtils.maskPhoneNumber(member.getMobile()));
        }

        @Override
        public void onClick(View view) {
            if (view == binding.dateText
                    && listener != null) {
                listener.onMemberClick(member);
            }
        }
    }
}
