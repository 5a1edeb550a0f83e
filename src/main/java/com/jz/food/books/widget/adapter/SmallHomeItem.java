package com.jz.food.books.widget.adapter;

import com.jz.food.books.model.Comic;

/**
 * A tile of MainAdapter: its title and the mipmap name of its image.
 */
public class SmallHomeItem extends Comic {

    private String itemImageName;

    public void setItemTitle(String itemTitle) {
        setTitle(itemTitle);
    }

    public String getItemImageName() {
        return itemImageName;
    }

    public void setItemImageName(String itemImageName) {
        this.itemImageName = itemImageName;
    }
}
