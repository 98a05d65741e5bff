/*
 * Adapts a list of UIDialogue items to a RecyclerView, with a loading header fixed at position 0
 * and the dialogues shifted down by one. getItemViewType picks a story or a plain row from each
 * dialogue's extern type, using the ViewTypes ids. onCreateViewHolder builds the matching holder.
 * Story holders report clicks to this adapter, which forwards them to the optional
 * StoryClickListener.
 */
package app.dialogue2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.dialogue.model.UIDialogue;
import com.pellero.palmesh.biz.http.dto.dialogue.DialogueExternType;
import com.pellero.palmesh.biz.http.dto.dialogue.DialogueStoryExtern;
import com.pellero.palmesh.utils.ListUtils;

import java.util.List;

import ui.dialogue.LoadingViewHolder;
import ui.dialogue.StoryViewHolder;
import ui.dialogue.TextDialogueViewHolder;

public class DialogueAdapter extends RecyclerView.Adapter implements StoryViewHolder.OnStoryClickListener {

    /**
     * Backing list; the dialogue at index i is shown at adapter position i + 1. Counting and
     * lookup go through ListUtils rather than the list directly.
     */
    public List<UIDialogue> dialogues;
    public boolean loading;
    public StoryClickListener listener;

    @Override
    public int getItemCount() {
        // Position 0 is the loading header; the dialogues follow it.
        return ListUtils.size(dialogues) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes position 0, so lookups subtract one: position 3 reads dialogues index
        // 2.
        if (position == 0) return ViewTypes.VIEW_LOADING;
        UIDialogue dialogue = ListUtils.get(dialogues, position - 1);
        // Only the STORY extern type picks the story row; a null extern type or any other value
        // falls through to the plain text row.
        if (dialogue.getExternType() != null && dialogue.getExternType() == DialogueExternType.STORY) {
            return ViewTypes.VIEW_STORY;
        }
        return ViewTypes.VIEW_NORMAL;
    }

    public List<UIDialogue> getDialogues() {
        return dialogues;
    }

    public void setDialogues(List<UIDialogue> dialogues) {
        this.dialogues = dialogues;
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    public void setListener(StoryClickListener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean status) {
        loading = status;
        // Loading state only affects the header, so only position 0 is refreshed.
        notifyItemChanged(0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((LoadingViewHolder) holder).setLoadingStatus(loading);
        } else {
            UIDialogue dialogue = ListUtils.get(dialogues, position - 1);
            ((TextDialogueViewHolder) holder).bind(dialogue);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Story and plain rows inflate the same content layout and differ only in holder class.
        // Only story holders get this adapter as their click listener.
        if (viewType == ViewTypes.VIEW_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dialogue_loading, parent, false);
            return new LoadingViewHolder(itemView);
        } else if (viewType == ViewTypes.VIEW_STORY) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dialogue_content, parent, false);
            StoryViewHolder holder = new StoryViewHolder(itemView);
            holder.setListener(this);
            return holder;
        } else if (viewType == ViewTypes.VIEW_NORMAL) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dialogue_content, parent, false);
            return new TextDialogueViewHolder(itemView);
        }
        return null;
    }

    @Override
    public void onStoryClick(DialogueStoryExtern story) {
        // Story clicks are dropped when no listener has been set.
        if (listener != null) {
            listener.onStoryExtern(story);
        }
    }

    public interface StoryClickListener {
        void onStoryExtern(DialogueStoryExtern story);
    }
}
