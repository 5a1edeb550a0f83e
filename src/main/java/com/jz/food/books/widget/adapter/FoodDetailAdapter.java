package com.jz.food.books.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jz.food.books.R;
import com.jz.food.books.model.Exfood;

/**
 * One row per Exfood: the food that does not go with it and the reason.
 */
public class FoodDetailAdapter extends BaseRecyclerAdapter<Exfood> {

    private final int mLayout;

    public FoodDetailAdapter(Context context, int layout) {
        super(context);
        mLayout = layout;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mLayout;
    }

    @Override
    protected void onBind(View view, Exfood item) {
        ((TextView) view.findViewById(R.id.tv_ename)).setText(item.ename);
        ((TextView) view.findViewById(R.id.tv_reason)).setText(item.reason);
    }
}
