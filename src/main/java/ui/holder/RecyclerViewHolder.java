/*
 * Plain RecyclerView.ViewHolder that only wraps the given item view.
 */
package ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View view) {
        super(view);
    }
}
