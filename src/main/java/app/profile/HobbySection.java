package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.databinding.InitCalteLioItemLayoutBinding;
import app.databinding.LayoutInitAddHobbyItemBinding;
import app.databinding.SectionChildInfoHobbyBinding;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.CalteLio;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.view.TagView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows all hobby tags as one content row, with an add button after the last tag. Selection is
 * tracked by tag text.
 */
public class HobbySection extends InfoSection {

    // 0 -> tag item
    // 1 -> add tag item
    public static final int TYPE_HOBBY = 0;
    public static final int TYPE_ADD = 1;

    public HobbyListener listener;
    public List<CalteLio> hobbyTags;
    /**
     * Holds tag strings rather than CalteLio objects, without duplicates. It can hold tags added
     * through addTag that are not in hobbyTags.
     */
    public List<String> selectedTags = new ArrayList<>();

    public List<String> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public int getContentItemsTotal() {
        // The whole tag cloud is a single row, and TagView lays out the individual tags.
        return 1;
    }

    /**
     * The list is updated before the listener runs, so the listener sees the new state. Removing a
     * tag that is absent changes nothing.
     */
    public final void updateTagSelection(CalteLio calteLio, boolean isSelected) {
        if (isSelected) {
            if (!selectedTags.contains(calteLio.getTag())) {
                selectedTags.add(calteLio.getTag());
            }
        } else {
            selectedTags.remove(calteLio.getTag());
        }

        if (listener != null) {
            listener.onTagSelected(HobbySection.this, calteLio, isSelected);
        }
    }

    /**
     * Marks a tag selected without notifying the listener. Duplicates are ignored.
     */
    public void addTag(String tag) {
        if (selectedTags.contains(tag)) return;
        selectedTags.add(tag);
    }

    public HobbySection(SectionedRecyclerViewAdapter sectionedAdapter) {
        super(sectionedAdapter, SectionParameters.a().v(R.layout.section_child_info_hobby).m());
    }

    public void setListener(HobbyListener listener) {
        this.listener = listener;
    }

    public void setHobbyTags(List<CalteLio> hobbyTags) {
        this.hobbyTags = hobbyTags;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new HobbySectionHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HobbySectionHolder hobbySectionHolder = (HobbySectionHolder) holder;
        hobbySectionHolder.bindHobbyTags(hobbyTags);
    }

    public class HobbySectionHolder extends RecyclerView.ViewHolder {
        public SectionChildInfoHobbyBinding binding;
        public HobbyAdapter adapter;

        public HobbySectionHolder(@NonNull View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            adapter = new HobbyAdapter();
            binding.tagView.setAdapter(adapter);
        }

        public void bindHobbyTags(List<CalteLio> hobbyTags) {
            adapter.setItems(hobbyTags);
        }
    }

    public class HobbyAdapter extends TagView.TagAdapter {

        public List<CalteLio> hobbyTags;

        @Override
        public int getItemCount() {
            // Adds one slot for the add button. Example: 3 tags give 4 items, with tags at
            // positions 0 to 2 and the add button at 3.
            return ListUtils.size(hobbyTags) + 1;
        }

        @Override
        public TagView.TagItem onCreateItem(ViewGroup parent, int viewType, int position) {
            if (viewType == TYPE_HOBBY) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_init_hobby_tag_item, parent, false);
                return new CalteLioHolder(view);
            } else if (viewType == TYPE_ADD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_init_add_hobby_item, parent, false);
                return new AddHobbyHolder(view);
            }
            return null;
        }

        @Override
        public int getItemType(int position) {
            // Only the last position is the add item. This must stay in step with getItemCount.
            return position == getItemCount() - 1 ? 1 : 0;
        }

        @Override
        public void onBindItem(TagView.TagItem item, int position) {
            // The add item has no data to bind. A tag's position equals its index in hobbyTags
            // because the add item comes last.
            if (item instanceof CalteLioHolder) {
                CalteLio calteLio = hobbyTags.get(position);
                ((CalteLioHolder) item).bind(calteLio, selectedTags.contains(calteLio.getTag()));
            }
        }

        public void setItems(List<CalteLio> hobbyTags) {
            this.hobbyTags = hobbyTags;
            // The list is kept by reference, and every item is redrawn after it is replaced.
            this.notifyDataChanged();
        }
    }

    public class CalteLioHolder extends TagView.TagItem implements View.OnClickListener {
        public InitCalteLioItemLayoutBinding binding;
        public CalteLio calteLio;

        public CalteLioHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.tagContainer.setOnClickListener(this);
        }

        public void bind(CalteLio calteLio, boolean isSelected) {
            // Storing the tag means a later click reports the tag currently bound to this holder.
            this.calteLio = calteLio;

            binding.tagText.setText(calteLio.getTag());
            binding.tagText.setSelected(isSelected);
            binding.rootLayout.setSelected(isSelected);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.tagContainer) {
                // The text view's new state is the source of truth. The root layout and the
                // section's list are both synced from it.
                binding.tagText.setSelected(!binding.tagText.isSelected());
                binding.rootLayout.setSelected(binding.tagText.isSelected());

                updateTagSelection(calteLio, binding.tagText.isSelected());
            }
        }
    }

    public class AddHobbyHolder extends TagView.TagItem implements View.OnClickListener {

        public LayoutInitAddHobbyItemBinding binding;

        public AddHobbyHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.container) {
                if (listener != null) {
                    listener.onAddHobbyClick(HobbySection.this);
                }
            }
        }
    }
}
