package com.jz.food.books.ui.adapter;

import com.jz.food.books.model.bean.SectionBean;
import com.jz.food.books.ui.adapter.view.SectionHolder;
import com.jz.food.books.ui.base.adapter.BaseListAdapter;
import com.jz.food.books.ui.base.adapter.IViewHolder;

/**
 * List adapter over SectionBean items, each bound by a new SectionHolder.
 */
public class SectionAdapter extends BaseListAdapter<SectionBean> {

    @Override
    protected IViewHolder<SectionBean> createViewHolder(int viewType) {
        return new SectionHolder();
    }
}
