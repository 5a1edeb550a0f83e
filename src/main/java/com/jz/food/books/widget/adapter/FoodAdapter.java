/*
 * Binds Food items into MainAdapter's grid with their name and the mipmap named by their image
 * field. Any other Comic is bound by MainAdapter, so spans and click routing stay the same.
 */
package com.jz.food.books.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jz.food.books.R;
import com.jz.food.books.model.Comic;
import com.jz.food.books.model.Food;

/**
 * MainAdapter's grid for the food list: a Food tile shows its name and image.
 */
public class FoodAdapter extends MainAdapter {

    public FoodAdapter(Context context, int titleLayout, int itemLayout) {
        super(context, titleLayout, itemLayout);
    }

    @Override
    protected void onBind(View view, Comic item) {
        // Food is checked first; any other item, such as a title row, keeps MainAdapter's binding.
        if (item instanceof Food) {
            Food food = (Food) item;
            ((TextView) view.findViewById(R.id.tv_item_title)).setText(food.name);
            ((ImageView) view.findViewById(R.id.iv_item_image)).setImageResource(getImageId(food.image));
        } else {
            super.onBind(view, item);
        }
    }
}
