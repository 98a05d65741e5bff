/*
 * Binds the add item's layout and passes clicks on its root layout to an optional
 * OnAddClickListener, which CalteLioAdapter sets to itself.
 */
package app.hobby.edit;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.EditHobbyAddItemBinding;

import com.pellero.palmesh.view.TagView;

/**
 * Trailing item that only forwards clicks on its root layout; CalteLioAdapter places it after the
 * last tag.
 */
public class AddHobbyViewHolder extends TagView.TagItem implements View.OnClickListener {
    public EditHobbyAddItemBinding binding;
    public OnAddClickListener listener;

    public AddHobbyViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.rootLayout.setOnClickListener(this);
    }

    public void setListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only root layout clicks count, and nothing happens while no listener is set.
        if (v == binding.rootLayout) {
            if (listener != null) listener.onAddClick();
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
