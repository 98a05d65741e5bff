/*
 * Binds a chat-style text row whose side depends on who sent the dialogue. The constructor binds
 * the item view to its generated layout binding and reads the edge spacing once. bind then mirrors
 * the layout for user messages, pads the opposite edge by that spacing, and fills in the time and
 * content.
 */
package ui.dialogue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.doll.dialogue.model.UIDialogue;
import com.pellero.palmesh.biz.http.dto.dialogue.DialogueSourceType;
import com.pellero.palmesh.utils.DateUtils;

import app.databinding.ItemDialogueContentBinding;

public class TextDialogueViewHolder extends DialogueViewHolder {

    public ItemDialogueContentBinding binding;

    /**
     * Edge spacing in pixels, read from a dimension resource; it stays 0 only until the
     * constructor runs.
     */
    public int edgeSpace = 0;

    public TextDialogueViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = (ItemDialogueContentBinding) DataBindingUtil.bind(itemView);
        edgeSpace = (int) itemView.getResources().getDimension(R.dimen.dialogue_edge_space);
    }

    @Override
    public void bind(UIDialogue dialogue) {
        super.bind(dialogue);
        if (dialogue.getSourceType() == DialogueSourceType.USER) {
            // User rows get RTL direction and right padding of edgeSpace. Every other source gets
            // LTR direction and left padding. Top and bottom padding are kept as they are.
            binding.leftLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.titleText.setBackgroundResource(R.drawable.bg_dialogue_self);
            binding.contentLayout.setPadding(0, binding.contentLayout.getPaddingTop(), edgeSpace, binding.contentLayout.getPaddingBottom());
        } else {
            binding.leftLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.titleText.setBackgroundResource(R.drawable.bg_dialogue_other);
            binding.contentLayout.setPadding(edgeSpace, binding.contentLayout.getPaddingTop(), 0, binding.contentLayout.getPaddingBottom());
        }
        // The time line is hidden unless isShowTime is set, but its text is always refilled from
        // the timestamp.
        binding.subtitleText.setVisibility(dialogue.isShowTime() ? View.VISIBLE : View.GONE);
        binding.subtitleText.setText(DateUtils.formatSmartTime(dialogue.getTimestamp()));
        binding.titleText.setText(dialogue.getContent());
    }
}
