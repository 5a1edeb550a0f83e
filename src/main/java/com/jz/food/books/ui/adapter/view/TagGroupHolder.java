/*
 * Row holder that shows one group name string in the item_tag_group layout.
 */
package com.jz.food.books.ui.adapter.view;

import android.widget.TextView;

import com.jz.food.books.R;
import com.jz.food.books.ui.base.adapter.ViewHolderImpl;

public class TagGroupHolder extends ViewHolderImpl<String> {
    private TextView mTvGroupName;

    @Override
    public void initView() {
        // Looks the view up once so onBind only sets text.
        mTvGroupName = findById(R.id.tag_group_name);
    }

    @Override
    public void onBind(String data, int position) {
        mTvGroupName.setText(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_tag_group;
    }
}
