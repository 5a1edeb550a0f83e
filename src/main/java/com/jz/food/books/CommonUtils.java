/*
 * True for null or for a string of length zero; a string of only spaces counts as not empty.
 */
package com.jz.food.books;

public class CommonUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
