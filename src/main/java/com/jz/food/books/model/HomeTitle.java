package com.jz.food.books.model;

/**
 * A title row of a grid; it spans the whole row.
 */
public class HomeTitle extends Comic {

    public void setItemTitle(String itemTitle) {
        setTitle(itemTitle);
    }
}
