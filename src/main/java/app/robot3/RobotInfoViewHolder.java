package app.robot3;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pellero.palmesh.R;

import app.databinding.RobotInfoItemBinding;

/**
 * Binds one robot info row: it writes text and visibility into the data-bound views, loads the
 * avatar with Glide, and sends clicks on the root layout to an ItemClickListener. RobotInfoItem
 * calls the setters on every bind, so the holder keeps only the placeholder resource and the
 * listener.
 */
public class RobotInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private int defaultAvatarRes = R.mipmap.ic_default_parent_head;
    private ItemClickListener clickListener;
    private RobotInfoItemBinding binding;

    public RobotInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = (RobotInfoItemBinding) DataBindingUtil.bind(itemView);
        binding.rootLayout.setOnClickListener(this);
    }

    public void setTitle(String title) {
        // The title goes into descriptionText, and setSubtitle below writes into ageText.
        binding.descriptionText.setText(title);
    }

    public void setSubtitle(String subtitle) {
        binding.ageText.setText(subtitle);
    }

    public void setTagVisible(boolean visible) {
        // INVISIBLE keeps the tag's space in the layout, so hiding it does not shift the other
        // views.
        binding.nameText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBackgroundRes(int backgroundRes) {
        binding.rootLayout.setBackgroundResource(backgroundRes);
    }

    public void setDefaultAvatarRes(int defaultAvatarRes) {
        this.defaultAvatarRes = defaultAvatarRes;
    }

    public void loadAvatar(String imageUrl) {
        // The placeholder is read from the field when this runs, so setDefaultAvatarRes must be
        // called first to take effect.
        RequestBuilder<Drawable> builder = (RequestBuilder<Drawable>) Glide.with(binding.avatarImage.getContext())
                .load(imageUrl)
                .placeholder(defaultAvatarRes);
        builder.into(binding.avatarImage);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rootLayout) {
            // Clicks are ignored until a listener is set.
            if (clickListener != null) {
                clickListener.onItemClick();
            }
        }
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShowDetail(boolean showDetail) {
        // The detail card and ageText are never visible together, and GONE removes whichever is
        // hidden from the layout.
        binding.cardView.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        binding.ageText.setVisibility(showDetail ? View.GONE : View.VISIBLE);
    }
}
