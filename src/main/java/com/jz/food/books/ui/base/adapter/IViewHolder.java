/*
 * A list item's contract: build its view, set it up, bind data by position, handle clicks.
 */
package com.jz.food.books.ui.base.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface IViewHolder<T> {

    View createItemView(ViewGroup parent);


    void initView();

    void onBind(T t,int pos);

    void onClick();
}
