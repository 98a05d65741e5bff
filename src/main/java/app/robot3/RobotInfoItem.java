/*
 * Models a section with one row that shows an avatar, title, subtitle, tag and an optional detail
 * card. The fields hold the row's state and are pushed into a RobotInfoViewHolder on every bind.
 * setSubtitle, setImageUrl and setShowDetail call notifyChanged so the row redraws at once. The
 * background, default avatar and click listener setters take effect only at the next bind. The
 * constructors chain from the four-argument one, which sets showDetail to false, to the
 * five-argument one, which sets an empty default subtitle, and on to the full constructor.
 */
package app.robot3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;
import com.pellero.palmesh.utils.TextFormatUtils;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import section.SectionLayoutBuilder;
import base.BaseSectionItem;

public class RobotInfoItem extends BaseSectionItem {
    private String title;
    private String subtitle;
    private String defaultSubtitle;
    private String imageUrl;
    private boolean showTag;
    /**
     * Default background and placeholder avatar, used until their setters replace them.
     */
    private int backgroundRes = R.drawable.bg_list_section_corner_mid_item;
    private int defaultAvatarRes = R.mipmap.ic_default_parent_head;
    private ItemClickListener clickListener;
    private boolean showDetail;


    public RobotInfoItem(SectionedRecyclerViewAdapter section, String title, String subtitle, String defaultSubtitle, boolean showTag, boolean detail) {
        // Every instance uses the item_robot_info layout.
        super(section, SectionLayoutBuilder.builder().itemLayout(R.layout.item_robot_info).build());
        this.title = title;
        this.subtitle = subtitle;
        this.defaultSubtitle = defaultSubtitle;
        this.showTag = showTag;
        this.showDetail = detail;
    }

    public RobotInfoItem(SectionedRecyclerViewAdapter section, String title, String subtitle, boolean showTag) {
        this(section, title, subtitle, showTag, false);
    }

    public RobotInfoItem(SectionedRecyclerViewAdapter section, String title, String subtitle, boolean showTag, boolean showDetail) {
        this(section, title, subtitle, "", showTag, showDetail);
    }

    @Override
    public int getContentItemsTotal() {
        // The section always has exactly one row.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new RobotInfoViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RobotInfoViewHolder rHolder = (RobotInfoViewHolder) holder;
        // The placeholder is set before loadAvatar because the holder reads it while it builds the
        // image request.
        rHolder.setDefaultAvatarRes(defaultAvatarRes);
        rHolder.setTitle(this.title);
        // defaultSubtitle is shown when TextFormatUtils.isEmpty reports the subtitle as empty.
        if (TextFormatUtils.isEmpty(subtitle)) {
            rHolder.setSubtitle(defaultSubtitle);
        } else {
            rHolder.setSubtitle(this.subtitle);
        }
        // imageUrl stays null until setImageUrl is called, and the URL is handed to Glide as it
        // is.
        rHolder.loadAvatar(this.imageUrl);
        rHolder.setBackgroundRes(this.backgroundRes);
        rHolder.setTagVisible(this.showTag);
        rHolder.setShowDetail(this.showDetail);
        rHolder.setClickListener(this.clickListener);
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setDefaultAvatarRes(int defaultAvatarRes) {
        this.defaultAvatarRes = defaultAvatarRes;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyChanged();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
        notifyChanged();
    }
}
