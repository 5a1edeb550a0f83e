/*
 * Empty Serializable base; classes extending it inherit Serializable.
 */
package com.jz.food.books.model;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
