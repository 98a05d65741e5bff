/*
 * A one-row section that shows the current user from a UserInfo: avatar loaded with Glide,
 * username and masked mobile, in item_member_admin. setUserInfo stores the object and calls
 * notifyDataChanged. The row reads userInfo from the enclosing adapter each time it binds, so a
 * later setUserInfo followed by a rebind shows the new values.
 */
package app.member;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.ItemMemberAdminBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.BaseSection;
import section.SectionLayoutBuilder;

public class MemberAdminAdapter extends BaseSection {

    public UserInfo userInfo;

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        notifyDataChanged();
    }

    public MemberAdminAdapter(SectionedRecyclerViewAdapter section) {
        super(section, SectionLayoutBuilder.builder().itemLayout(R.layout.item_member_admin).build());
    }

    /**
     * The section always has exactly one row; its content comes from userInfo at bind time.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(View view) {
        return new AdminViewHolder(view);
    }

    /**
     * position is ignored because there is only one row.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AdminViewHolder) holder).bind();
    }

    public class AdminViewHolder extends RecyclerView.ViewHolder {

        public ItemMemberAdminBinding binding;

        public AdminViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind() {
            Glide.with(binding.cardView.getContext())
                    .load(userInfo.getPoster())
                    .placeholder(R.mipmap.ic_default_head)
                    .into(binding.avatarImage);
            binding.nameText.setText(userInfo.getUsername());
            binding.timeText.setText(TextFormatUtils.maskPhoneNumber(userInfo.getMobile()));
        }
    }
}
