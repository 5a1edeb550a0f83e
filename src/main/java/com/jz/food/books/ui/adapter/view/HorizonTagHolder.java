/*
 * Holder for one tag in a horizontal strip. Each bind sets the text and resets it to the plain
 * colour; setSelectedTag recolours only the current view, and that lasts until the holder is bound
 * again.
 */
package com.jz.food.books.ui.adapter.view;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jz.food.books.R;
import com.jz.food.books.ui.base.adapter.ViewHolderImpl;

/**
 * One tag of the horizontal strip; a bind draws it plain and setSelectedTag highlights it.
 */
public class HorizonTagHolder extends ViewHolderImpl<String> {
    private TextView mTvName;

    @Override
    public void initView() {
        mTvName = findById(R.id.horizon_tag_tv_name);
    }

    @Override
    public void onBind(String data, int position) {
        mTvName.setText(data);
        // The colour is reset on every bind because holders are reused, so a view highlighted
        // earlier returns to plain when it shows another tag.
        mTvName.setTextColor(ContextCompat.getColor(getContext(), R.color.black18));
    }

    public void setSelectedTag() {
        mTvName.setTextColor(ContextCompat.getColor(getContext(), R.color.textselect));
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_horizon_tag;
    }
}
