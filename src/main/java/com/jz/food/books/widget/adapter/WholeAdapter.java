/*
 * Adds an optional footer row to BaseListAdapter that is counted only while mFooterText is set.
 * refreshItems clears the footer. addItems sets the no-more text when an appended page is empty
 * and clears it otherwise. showLoadError sets the error text and redraws. The footer is a TextView
 * built in code and bound with the current text.
 */
package com.jz.food.books.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.food.books.ui.base.adapter.BaseListAdapter;

import java.util.List;

/**
 * Paged list: after the rows a footer tells that no more pages follow (an empty page was added)
 * or that loading the next page failed. Options holds the footer texts.
 */
public abstract class WholeAdapter<T> extends BaseListAdapter<T> {

    /**
     * -1 cannot clash with the 0 returned for every list row.
     */
    private static final int TYPE_FOOTER = -1;
    private final Context mContext;
    private final Options mOptions;
    private String mFooterText;

    public WholeAdapter(Context context, Options options) {
        mContext = context;
        mOptions = options;
    }

    @Override
    public int getItemViewType(int position) {
        // Position mList.size() is the footer slot; it is laid out only while getItemCount
        // includes it.
        return position == mList.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public int getItemCount() {
        return mList.size() + (mFooterText == null ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return super.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(mContext);
        footer.setGravity(Gravity.CENTER);
        // The padding values are raw pixels, not dp.
        footer.setPadding(0, 24, 0, 24);
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((TextView) holder.itemView).setText(mFooterText);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void refreshItems(List<T> list) {
        mFooterText = null;
        super.refreshItems(list);
    }

    @Override
    public void addItems(List<T> list) {
        // Example: appending a page of 10 rows clears the footer; a following empty page shows
        // noMoreText under the same rows.
        mFooterText = list.isEmpty() ? mOptions.noMoreText : null;
        super.addItems(list);
    }

    public void showLoadError() {
        mFooterText = mOptions.errorText;
        notifyDataSetChanged();
    }

    public static class Options {
        public String noMoreText = "没有更多了";
        public String errorText = "加载失败";
    }
}
