/*
 * Shows one tag string with a remove icon and reports icon clicks, with the bound text, to an
 * optional listener.
 */
package app.hobby.edit;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.CalteLioRemoveItemBinding;

import com.pellero.palmesh.view.TagView;

public class RemovableTagViewHolder extends TagView.TagItem implements View.OnClickListener {

    public OnTagRemoveListener listener;
    public CalteLioRemoveItemBinding binding;
    public String tag;

    public RemovableTagViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.removeIcon.setOnClickListener(this);
        // Set once at creation and never cleared, so every removable tag draws in its selected
        // style.
        binding.rootLayout.setSelected(true);
    }

    public void setListener(OnTagRemoveListener listener) {
        this.listener = listener;
    }

    public void bindTag(String tag) {
        this.tag = tag;
        binding.tagText.setText(tag);
    }

    @Override
    public void onClick(View v) {
        // Only the remove icon triggers removal; taps elsewhere on the item are ignored.
        if (v == binding.removeIcon) {
            if (listener != null) listener.onTagRemove(tag);
        }
    }

    public interface OnTagRemoveListener {
        void onTagRemove(String tag);
    }
}
