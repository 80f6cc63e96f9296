package app.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.listener.GroupListener;

/**
 * Row of a group header; a tap on it expands or collapses the group through its listener.
 */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public GroupListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.toggleSelection(getAdapterPosition());
        }
    }
}
