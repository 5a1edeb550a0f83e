/*
 * Wraps an item view together with the IViewHolder that fills it, and calls its initView once, at
 * construction.
 */
package com.jz.food.books.ui.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public IViewHolder<T> holder;

    public BaseViewHolder(View convertView, IViewHolder<T> holder) {
        super(convertView);
        this.holder = holder;
        holder.initView();
    }
}
