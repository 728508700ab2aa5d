/*
 * Each row registers itself as its own click handler in the constructor. A click then reaches the
 * shared adapter listener together with the row's current position.
 */
package com.sylabex.cekresi.Base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row of a BaseListAdapter. A click on the row reaches the listener with the row's position.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final BaseListAdapter.OnItemClickListener onItemClickListener;

    public BaseViewHolder(View itemView, BaseListAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);
        this.onItemClickListener = onItemClickListener;
        itemView.setOnClickListener(this);
    }

    public abstract void bind(T item);

    @Override
    public void onClick(View v) {
        // Clicks are ignored when there is no listener or when the row has no adapter position,
        // for example while it is being removed. This keeps a stale index from being passed on.
        if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
