/*
 * Feeds a TagView with one removable item per tag string and forwards remove-icon clicks, carrying
 * the tag text, to an optional OnRemoveListener. It never changes the list itself; the shown tags
 * change only through setTags.
 */
package app.hobby.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellero.palmesh.R;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.view.TagView;

import java.util.List;

/**
 * 可删除 tag 的 adapter
 */
public class RemovableTagAdapter extends TagView.TagAdapter implements RemovableTagViewHolder.OnTagRemoveListener {
    public List<String> tags;
    public OnRemoveListener listener;

    @Override
    public int getItemCount() {
        return ListUtils.size(tags);
    }

    @Override
    public int getItemType(int position) {
        // Every item uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    public TagView.TagItem onCreateItem(ViewGroup parent, int viewType, int direct) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_hobby_tag_remove, parent, false);
        RemovableTagViewHolder holder = new RemovableTagViewHolder(itemView);
        holder.setListener(this);
        return holder;
    }

    @Override
    public void onBindItem(TagView.TagItem holder, int position) {
        // The cast holds because onCreateItem only creates RemovableTagViewHolder.
        RemovableTagViewHolder viewHolder = (RemovableTagViewHolder) holder;
        viewHolder.bindTag(tags.get(position));
    }

    @Override
    public void onTagRemove(String tag) {
        if (listener != null) listener.onTagRemove(tag);
    }

    public void setListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    public void setTags(List<String> tags) {
        // Stores the reference and redraws; the item count follows the list size, with no trailing
        // add item.
        this.tags = tags;
        notifyDataChanged();
    }

    public interface OnRemoveListener {
        void onTagRemove(String tag);
    }
}
