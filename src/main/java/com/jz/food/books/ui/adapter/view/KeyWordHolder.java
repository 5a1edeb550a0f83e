/*
 * Row holder that shows one keyword string in the item_keyword layout.
 */
package com.jz.food.books.ui.adapter.view;

import android.widget.TextView;

import com.jz.food.books.R;
import com.jz.food.books.ui.base.adapter.ViewHolderImpl;

public class KeyWordHolder extends ViewHolderImpl<String> {
    private TextView mTvName;

    @Override
    public void initView() {
        // Finds the text view once; onBind then only sets its text.
        mTvName = findById(R.id.keyword_tv_name);
    }

    @Override
    public void onBind(String data, int position) {
        mTvName.setText(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_keyword;
    }
}
