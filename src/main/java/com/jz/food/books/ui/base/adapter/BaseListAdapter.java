/*
 * Generic RecyclerView adapter that keeps its own item list. Each row pairs its view with an
 * IViewHolder from createViewHolder inside a BaseViewHolder; binding hands the item to that
 * holder, and a click goes to the external listener, the holder's onClick and the onItemClick hook
 * in that order.
 */
package com.jz.food.books.ui.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list; each row is drawn by the IViewHolder that createViewHolder
 * gives for its view type.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> mList = new ArrayList<>();
    private OnItemClickListener mClickListener;

    protected abstract IViewHolder<T> createViewHolder(int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder<T> viewHolder = createViewHolder(viewType);
        View view = viewHolder.createItemView(parent);
        // Keeping the IViewHolder inside BaseViewHolder lets onBindViewHolder reach the same
        // object that created the view.
        return new BaseViewHolder<>(view, viewHolder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by onCreateViewHolder above.
        IViewHolder<T> iHolder = ((BaseViewHolder<T>) holder).holder;
        iHolder.onBind(mList.get(position), position);
        // A new listener is set on every bind, replacing the one from the row's earlier item; the
        // position used is the one from this bind.
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onItemClick(v, position);
            }
            iHolder.onClick();
            onItemClick(v, position);
        });
    }

    protected void onItemClick(View v, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * The elements are copied into mList, so later changes to the caller's list are not seen; a
     * null list makes addAll throw.
     */
    public void refreshItems(List<T> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addItems(List<T> list) {
        // Appends after the existing rows, so twenty rows plus a page of twenty give forty.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
