/*
 * Feeds a TagView with one selectable item per CalteLio plus a final add item, and relays clicks
 * from both holder types to one OnHobbyAdapterListener, which also decides each tag's selected
 * state when it is bound.
 */
package app.hobby.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.CalteLio;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.view.TagView;

import java.util.List;

public class CalteLioAdapter extends TagView.TagAdapter implements AddHobbyViewHolder.OnAddClickListener, CalteLioViewHolder.OnCalteLioClickListener {
    public List<CalteLio> tags;
    public OnHobbyAdapterListener listener;

    public final static int TYPE_TAG = 0;
    public final static int TYPE_ADD = 1;

    @Override
    public int getItemCount() {
        // One extra slot for the add item: three tags give four items, positions 0 to 2 for tags
        // and 3 for add.
        return ListUtils.size(tags) + 1;
    }

    @Override
    public int getItemType(int position) {
        // The position equal to the tag count is the last one, the add item.
        if (position == ListUtils.size(tags))
            return TYPE_ADD;
        else
            return TYPE_TAG;
    }

    @Override
    public TagView.TagItem onCreateItem(ViewGroup parent, int viewType, int direct) {
        if (viewType == TYPE_ADD) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_hobby_add, parent, false);
            AddHobbyViewHolder holder = new AddHobbyViewHolder(itemView);
            holder.setListener(this);
            return holder;
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_hobby_tag, parent, false);
            CalteLioViewHolder holder = new CalteLioViewHolder(itemView);
            holder.setListener(this);
            return holder;
        }
    }

    @Override
    public void onBindItem(TagView.TagItem holder, int position) {
        // The add item carries no data, so only tag holders are bound; they only occur at
        // positions below the tag count, keeping tags.get in range.
        if (holder instanceof CalteLioViewHolder) {
            CalteLioViewHolder viewHolder = (CalteLioViewHolder) holder;
            CalteLio tag = tags.get(position);
            viewHolder.bind(tag, listener.isSelected(tag));
        }
    }

    @Override
    public void onAddClick() {
        if (listener != null) listener.onAddClick();
    }

    @Override
    public void onTagClick(CalteLioViewHolder viewHolder, CalteLio calteLio) {
        if (listener != null) listener.onTagClick(viewHolder, calteLio);
    }

    public void setListener(OnHobbyAdapterListener listener) {
        this.listener = listener;
    }

    public void setTags(List<CalteLio> tags) {
        // Keeps the caller's list itself, so later changes to it only show after another setTags
        // or notifyDataChanged.
        this.tags = tags;
        notifyDataChanged();
    }

    public interface OnHobbyAdapterListener {
        void onTagClick(CalteLioViewHolder viewHolder, CalteLio calteLio);

        boolean isSelected(CalteLio calteLio);

        void onAddClick();
    }
}
