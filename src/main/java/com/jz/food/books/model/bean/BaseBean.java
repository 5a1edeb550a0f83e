/*
 * Minimal response holder with a single ok flag; unlike model.BaseBean, not Serializable.
 */
package com.jz.food.books.model.bean;

public class BaseBean {

    public boolean ok;

}
