package com.jz.food.books.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHolderImpl<T> implements IViewHolder<T> {

    private View view;

    private Context context;

    @Override
    public View createItemView(ViewGroup parent) {

        // attachToRoot is false because RecyclerView attaches the item view itself; parent only
        // supplies layout params.
        view=LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(),parent,false);
        context=parent.getContext();
        return view;
    }

    protected abstract int getItemLayoutId();

    protected Context getContext(){
        return context;
    }
    protected View getItemView(){
        return view;
    }

    /**
     * Fails on a null view until createItemView has run; V is not checked, so a wrong V fails at
     * the caller.
     */
    protected <V extends View>V findById(int id) {
        return view.findViewById(id);
    }

    @Override
    public void onClick() {

    }
}
