/*
 * Shows one CalteLio as text with a selected state on its root layout, and reports root clicks,
 * together with the holder itself, to an optional listener.
 */
package app.hobby.edit;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.biz.http.data.CalteLio;
import com.pellero.palmesh.view.TagView;

import app.databinding.ItemEditCalteLioBinding;

public class CalteLioViewHolder extends TagView.TagItem implements View.OnClickListener {
    public CalteLio calteLio;
    public OnCalteLioClickListener listener;
    public ItemEditCalteLioBinding binding;

    public CalteLioViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.rootLayout.setOnClickListener(this);
    }

    public void bind(CalteLio tag, boolean selected) {
        // Stored so a later click reports the tag this holder shows now, not one from before it
        // was recycled.
        this.calteLio = tag;
        binding.tagText.setText(calteLio.getTag());
        binding.rootLayout.setSelected(selected);
    }

    public void setListener(OnCalteLioClickListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the highlight, so a listener handed this holder on click can toggle it without
     * a full rebind.
     */
    public void setSelected(boolean isSelected) {
        binding.rootLayout.setSelected(isSelected);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.rootLayout) {
            if (listener != null) listener.onTagClick(this, calteLio);
        }
    }

    public interface OnCalteLioClickListener {
        void onTagClick(CalteLioViewHolder viewHolder, CalteLio calteLio);
    }
}
