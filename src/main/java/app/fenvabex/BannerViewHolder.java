/*
 * Wraps a clickable banner view whose bound layout shows a title, a subtitle and an icon, and
 * passes a tap on the root to one BannerClickListener.
 */
package app.fenvabex;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.StoryKingDataBinding;

public class BannerViewHolder implements View.OnClickListener {
    public StoryKingDataBinding binding;

    public BannerClickListener listener;

    public interface BannerClickListener {
        void onItemClick();
    }


    public BannerViewHolder(View itemView) {
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    public void setTitle(CharSequence name) {
        binding.nameText.setText(name);
    }

    public void setListener(BannerClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * Resource id 0 means no resource, so the URL is loaded with Glide instead; with neither, the
     * icon stays unchanged.
     */
    public void setImage(int imageId, String imageUrl) {
        if (imageId != 0) {
            binding.iconImage.setImageResource(imageId);
        } else if (!TextFormatUtils.isEmpty(imageUrl)) {
            Glide.with(binding.getRoot().getContext()).load(imageUrl).into(binding.iconImage);
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        binding.valueText.setText(subtitle);
    }

    @Override
    public void onClick(View v) {
        // setListener must have been called before the first tap, or this throws
        // NullPointerException.
        listener.onItemClick();
    }
}
