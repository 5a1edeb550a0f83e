/*
 * Keyword list adapter that binds each string through a fresh KeyWordHolder.
 */
package com.jz.food.books.ui.adapter;

import com.jz.food.books.ui.adapter.view.KeyWordHolder;
import com.jz.food.books.ui.base.adapter.BaseListAdapter;
import com.jz.food.books.ui.base.adapter.IViewHolder;

public class KeyWordAdapter extends BaseListAdapter<String> {

    @Override
    protected IViewHolder<String> createViewHolder(int viewType) {
        return new KeyWordHolder();
    }
}
