package com.jz.food.books.model.bean;

/**
 * A named section with its icon's drawable resource id.
 */
public class SectionBean {
    private String name;
    private int drawableId;

    public SectionBean(String name, int drawableId) {
        this.name = name;
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
