/*
 * A tag list that marks one row as selected, starting at position 0. A tap, or a call to
 * setCurrentSelected, stores the new position and redraws the whole list. On each bind, only the
 * stored row gets setSelectedTag.
 */
package com.jz.food.books.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jz.food.books.ui.adapter.view.HorizonTagHolder;
import com.jz.food.books.ui.base.adapter.BaseListAdapter;
import com.jz.food.books.ui.base.adapter.BaseViewHolder;
import com.jz.food.books.ui.base.adapter.IViewHolder;

public class HorizonTagAdapter extends BaseListAdapter<String> {

    private int currentSelected = 0;

    @Override
    protected IViewHolder<String> createViewHolder(int viewType) {
        return new HorizonTagHolder();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because createViewHolder always returns a HorizonTagHolder.
        HorizonTagHolder ownerHolder = (HorizonTagHolder) ((BaseViewHolder) holder).holder;
        // Rows other than currentSelected get no extra call here.
        if (position == currentSelected) {
            ownerHolder.setSelectedTag();
        }
    }

    public void setCurrentSelected(int position) {
        selectTag(position);
    }

    @Override
    protected void onItemClick(View v, int position) {
        super.onItemClick(v, position);
        selectTag(position);
    }

    /**
     * No range check is made; tapping row 3 sets currentSelected to 3, and the full rebind marks
     * row 3.
     */
    private void selectTag(int position) {
        currentSelected = position;
        notifyDataSetChanged();
    }
}
