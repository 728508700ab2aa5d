/*
 * Keeps rows in a private list and binds each RecyclerView row to its item by position. Subclasses
 * give the layout id for each view type and build the holders, which can use getView to inflate
 * that layout. clear and addAll change only the list and make no notify call, so the rows on
 * screen change only after one is made. Subclasses read the protected click listener to hand it to
 * each holder.
 */
package com.sylabex.cekresi.Base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items. Subclasses name the row layout and make the holder;
 * each row is bound with its item.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * Receives the clicked row's view and that row's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context context;
    protected OnItemClickListener onItemClickListener;
    private final List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    protected abstract int getItemResourceLayout(int viewType);

    protected View getView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself, while the
        // parent still supplies the layout params.
        return LayoutInflater.from(context).inflate(getItemResourceLayout(viewType), parent, false);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void clear() {
        items.clear();
    }

    public void addAll(List<T> data) {
        items.addAll(data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
