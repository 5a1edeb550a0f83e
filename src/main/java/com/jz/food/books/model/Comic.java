package com.jz.food.books.model;

import java.io.Serializable;

/**
 * One list entry: an asset entry (id, title, describe) and the base of the other kinds that the
 * grids hold in one List&lt;Comic&gt; (HomeTitle, SmallHomeItem, Food).
 */
public class Comic implements Serializable {

    private int id;
    private String title;
    private String describe;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
