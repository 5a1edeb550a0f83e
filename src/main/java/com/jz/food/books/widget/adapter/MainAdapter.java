/*
 * Builds a sectioned grid: whether an item is a HomeTitle decides its view type, and the type
 * picks one of two layouts and, through a SpanSizeLookup installed on attach, the width in spans.
 * Binding sets the title on every row and an image only for SmallHomeItem. Taps are routed by the
 * same view type, so title taps need the extended listener below.
 */
package com.jz.food.books.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.food.books.R;
import com.jz.food.books.model.Comic;
import com.jz.food.books.model.HomeTitle;

/**
 * A grid of HomeTitle rows and tiles. A title spans the whole row and a tile two columns; a tap
 * on a title goes to onTitleClick, a tap on a tile to onItemClick.
 */
public class MainAdapter extends BaseRecyclerAdapter<Comic> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * With a span count of 4, for example, two tiles share a row; with 3, a second tile no longer
     * fits beside the first and moves to the next row, leaving one span empty.
     */
    private static final int ITEM_SPAN = 2;

    private final int mTitleLayout;
    private final int mItemLayout;

    public MainAdapter(Context context, int titleLayout, int itemLayout) {
        super(context);
        mTitleLayout = titleLayout;
        mItemLayout = itemLayout;
    }

    @Override
    public int getItemViewType(int position) {
        return getItems(position) instanceof HomeTitle ? TYPE_TITLE : TYPE_ITEM;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == TYPE_TITLE ? mTitleLayout : mItemLayout;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only when the layout manager is already a grid at the moment the
        // adapter is attached, so the manager has to be set before the adapter.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_TITLE ? manager.getSpanCount() : ITEM_SPAN;
                }
            });
        }
    }

    @Override
    protected void onBind(View view, Comic item) {
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(item.getTitle());
        // Only SmallHomeItem carries an image name; other Comic rows get just their title.
        if (item instanceof SmallHomeItem) {
            ((ImageView) view.findViewById(R.id.iv_item_image))
                    .setImageResource(getImageId(((SmallHomeItem) item).getItemImageName()));
        }
    }

    @Override
    protected void onItemViewClick(View view, int position) {
        // A title tap reaches onTitleClick only when the listener implements this interface,
        // otherwise it is dropped; tile taps go on to onItemClick.
        if (getItemViewType(position) != TYPE_TITLE) {
            super.onItemViewClick(view, position);
        } else if (mListener instanceof OnItemClickListener) {
            ((OnItemClickListener) mListener).onTitleClick(mRecyclerView, view, position);
        }
    }

    public interface OnItemClickListener extends BaseRecyclerAdapter.OnItemClickListener {
        void onTitleClick(RecyclerView parent, View view, int position);
    }
}
