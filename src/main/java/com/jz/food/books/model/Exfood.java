/*
 * Serializable data holder with public ename and reason strings.
 */
package com.jz.food.books.model;

import java.io.Serializable;

public class Exfood implements Serializable {

    public String ename;
    public String reason;//	危害，理由
}
