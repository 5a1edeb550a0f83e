/*
 * XStream maps each repeated exfood element straight into the list, with no wrapping list element.
 */
package com.jz.food.books.model;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class Exfoods implements Serializable {

    @XStreamImplicit(itemFieldName = "exfood")
    public List<Exfood> exfood;
}
