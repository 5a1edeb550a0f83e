package com.jz.food.books.ui.adapter;

import android.content.Context;

import com.jz.food.books.model.bean.MyMessageDataBean;
import com.jz.food.books.ui.adapter.view.UserMessageHolder;
import com.jz.food.books.ui.base.adapter.IViewHolder;
import com.jz.food.books.widget.adapter.WholeAdapter;

/**
 * WholeAdapter over MyMessageDataBean items, each row drawn by a new UserMessageHolder with
 * sender, content, time and thumbs indicator.
 */
public class UserMessageAdapter extends WholeAdapter<MyMessageDataBean> {

    /**
     * Context and options go straight to WholeAdapter.
     */
    public UserMessageAdapter(Context context, WholeAdapter.Options op) {
        super(context, op);
    }

    @Override
    protected IViewHolder<MyMessageDataBean> createViewHolder(int viewType) {
        return new UserMessageHolder();
    }
}
