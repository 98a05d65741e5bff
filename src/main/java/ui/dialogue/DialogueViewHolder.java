/*
 * Base RecyclerView holder for dialogue rows. bind stores the UIDialogue in a public field, so
 * subclasses that call super.bind can read it later.
 */
package ui.dialogue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.activity.doll.dialogue.model.UIDialogue;

public abstract class DialogueViewHolder extends RecyclerView.ViewHolder {

    public UIDialogue dialogue;

    public DialogueViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(UIDialogue dialogue) {
        this.dialogue = dialogue;
    }
}
