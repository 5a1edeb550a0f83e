/*
 * XStream root element foods; each food child element is added to the list without a wrapping
 * element.
 */
package com.jz.food.books.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("foods")
public class Foods {
    @XStreamImplicit(itemFieldName = "food")
    public List<Food> food;

}
