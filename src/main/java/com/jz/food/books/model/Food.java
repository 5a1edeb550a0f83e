package com.jz.food.books.model;

/**
 * One food element of food.xml: its name, description, mipmap image name and the foods that do
 * not go with it.
 */
public class Food extends Comic {

    public String name;
    public String info;
    public String image;
    public Exfoods exfoods;
}
