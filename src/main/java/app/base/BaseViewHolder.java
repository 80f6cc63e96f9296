/*
 * Declares bindPosition so an adapter can fill any row from its index without knowing the holder's
 * concrete type.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that binds itself from its adapter position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindPosition(int position);
}
