/*
 * Extends the text dialogue row with a story card placed in the parent binding's right-hand
 * container. The constructor inflates and attaches the card once, and makes this holder the click
 * listener for the card's icon image. bind first runs the text binding, then fills the card from
 * the dialogue's extern object, which must be a DialogueStoryExtern or null. A click on the icon
 * passes the currently bound story to the optional OnStoryClickListener given through setListener.
 */
package ui.dialogue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.dialogue.model.UIDialogue;
import com.pellero.palmesh.biz.http.dto.dialogue.DialogueStoryExtern;
import com.pellero.palmesh.biz.model.StoryAlbumType;

import app.databinding.DialogueStoryExternItemBinding;

public class StoryViewHolder extends TextDialogueViewHolder implements View.OnClickListener {

    public DialogueStoryExternItemBinding binding2;
    public OnStoryClickListener listener;
    public DialogueStoryExtern story;

    public StoryViewHolder(@NonNull View itemView) {
        super(itemView);
        binding.rightLayout.setVisibility(View.VISIBLE);
        // The card is inflated without attaching, so it can be added below with explicit
        // MATCH_PARENT width and WRAP_CONTENT height frame params.
        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_dialogue_story_extern, binding.rightLayout, false);
        binding2 = (DialogueStoryExternItemBinding) DataBindingUtil.bind(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.rightLayout.addView(view, params);
        binding2.iconImage.setOnClickListener(this);
    }

    @Override
    public void bind(UIDialogue dialogue) {
        super.bind(dialogue);
        // The cast throws ClassCastException for any other extern type. A null extern hides the
        // card and still clears the stored story, so a recycled holder reports null on click
        // rather than an earlier story.
        DialogueStoryExtern extern = (DialogueStoryExtern) dialogue.getExtern();
        this.story = extern;
        if (extern == null) {
            binding2.getRoot().setVisibility(View.GONE);
            return;
        }
        binding2.getRoot().setVisibility(View.VISIBLE);

        // The album type picks the text layout. IP albums show the album name, the episode sort
        // number and the story name. AIGC albums show only the album and story names. Any other
        // type shows plain names with an empty title.
        if (extern.getAlbumType() == StoryAlbumType.IP) {
            binding2.contentText.setText(String.format("《%s》\n第%d集 %s", extern.getAlbumName(), extern.getStorySortNo(), extern.getStoryName()));
            binding2.titleText.setText("IP故事");
        } else if (extern.getAlbumType() == StoryAlbumType.AIGC) {
            binding2.contentText.setText(String.format("《%s》\n%s", extern.getAlbumName(), extern.getStoryName()));
            binding2.titleText.setText("AIGC创作故事");
        } else {
            binding2.contentText.setText(String.format("%s\n%s", extern.getAlbumName(), extern.getStoryName()));
            binding2.titleText.setText("");
        }
        // Glide loads the album cover into the avatar image using the card's context.
        com.bumptech.glide.Glide.with(binding2.getRoot().getContext()).load(extern.getAlbumCoverUrl()).into(binding2.avatarImage);
    }

    @Override
    public void onClick(View v) {
        if (v == binding2.iconImage) {
            if (listener != null) {
                listener.onStoryClick(story);
            }
        }
    }


    public void setListener(OnStoryClickListener listener) {
        this.listener = listener;
    }

    public interface OnStoryClickListener {
        void onStoryClick(DialogueStoryExtern story);
    }
}
