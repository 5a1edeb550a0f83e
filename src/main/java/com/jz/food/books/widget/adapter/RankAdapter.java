/*
 * Lists Comic titles and always appends one extra loading row after them, so the item count is the
 * list size plus one and the last position has no item behind it. Binding and clicks skip that
 * position, so getItems is never asked for it.
 */
package com.jz.food.books.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.food.books.R;
import com.jz.food.books.model.Comic;

/**
 * One row per entry title, then the loading row that ends the list.
 */
public class RankAdapter extends BaseRecyclerAdapter<Comic> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADING = 1;

    private final int mItemLayout;
    private final int mLoadingLayout;

    public RankAdapter(Context context, int itemLayout, int loadingLayout) {
        super(context);
        mItemLayout = itemLayout;
        mLoadingLayout = loadingLayout;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the loading one.
        return mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mItems.size() ? TYPE_ITEM : TYPE_LOADING;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == TYPE_ITEM ? mItemLayout : mLoadingLayout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading row has no item, so the base call here would index past the end of mItems.
        if (position < mItems.size()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void onBind(View view, Comic item) {
        ((TextView) view.findViewById(R.id.tv_file_title)).setText(item.getTitle());
    }

    @Override
    protected void onItemViewClick(View view, int position) {
        if (position < mItems.size()) {
            super.onItemViewClick(view, position);
        }
    }
}
