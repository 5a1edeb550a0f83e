/*
 * Subclasses supply a layout id per view type and an onBind for one item; the base inflates that
 * layout, wraps it in a bare ViewHolder and binds the item getItems returns for the position. The
 * click listener is set once per created holder and looks up the holder's position only when
 * tapped, then passes it to onItemViewClick, which subclasses may override to route or drop taps.
 * onAttachedToRecyclerView stores the RecyclerView that listeners receive as parent.
 */
package com.jz.food.books.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.food.books.utils.PhotoInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the widget adapters: holds the items, inflates the layout of each view type, binds each
 * item and hands a tap on a row to the OnItemClickListener with the row's adapter position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context mContext;
    protected final List<T> mItems = new ArrayList<>();
    protected OnItemClickListener mListener;
    protected RecyclerView mRecyclerView;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list and redraws every row; a null list throws from addAll before
     * anything is notified.
     */
    public void updateWithClear(List<? extends T> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public T getItems(int position) {
        return mItems.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        // An anonymous subclass is needed because ViewHolder is abstract; onBind finds the row's
        // child views again on each bind.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, not when the holder is created, because a
                // recycled holder moves between positions; NO_POSITION means the row was removed
                // or the data changed without a new layout yet.
                int position = holder.getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    onItemViewClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBind(holder.itemView, getItems(position));
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void onBind(View view, T item);

    /**
     * Reached only with a non-null listener and a valid position; overrides decide whether the tap
     * gets here at all.
     */
    protected void onItemViewClick(View view, int position) {
        mListener.onItemClick(mRecyclerView, view, position);
    }

    /**
     * The mipmap with this name, 0 when there is none.
     */
    protected int getImageId(String name) {
        return PhotoInfoUtil.getResId(name, mContext);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
