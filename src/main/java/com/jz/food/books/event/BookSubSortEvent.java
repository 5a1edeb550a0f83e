/*
 * Event object carrying one string, the sub-sort value, in a public field.
 */
package com.jz.food.books.event;

public class BookSubSortEvent {
    public String bookSubSort;

    public BookSubSortEvent(String bookSubSort) {
        this.bookSubSort = bookSubSort;
    }
}
