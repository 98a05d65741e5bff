/*
 * Shows or collapses a loading row inside a RecyclerView by resizing its layout params and
 * toggling its visibility.
 */
package ui.dialogue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setLoadingStatus(boolean loading) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (loading) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);

        } else {
            // When hidden, the row keeps a 1px height, zero width and INVISIBLE state, so it still
            // holds a slot in the list but takes almost no space.
            params.height = 1;
            params.width = 0;
            itemView.setVisibility(View.INVISIBLE);
        }
        // Setting the params again makes the view request a new layout with the changed size.
        itemView.setLayoutParams(params);
    }
}
