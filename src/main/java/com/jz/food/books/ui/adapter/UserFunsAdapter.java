package com.jz.food.books.ui.adapter;

import android.content.Context;

import com.jz.food.books.model.bean.MyFunsDataBean;
import com.jz.food.books.ui.adapter.view.UserFunsHolder;
import com.jz.food.books.ui.base.adapter.IViewHolder;
import com.jz.food.books.widget.adapter.WholeAdapter;

/**
 * WholeAdapter over MyFunsDataBean items, each row drawn by a new UserFunsHolder with portrait,
 * nickname and sex icon.
 */
public class UserFunsAdapter extends WholeAdapter<MyFunsDataBean> {

    /**
     * Context and options go straight to WholeAdapter.
     */
    public UserFunsAdapter(Context context, WholeAdapter.Options op) {
        super(context, op);
    }

    @Override
    protected IViewHolder<MyFunsDataBean> createViewHolder(int viewType) {
        return new UserFunsHolder();
    }
}
