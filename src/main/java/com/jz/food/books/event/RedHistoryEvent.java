/*
 * Event object carrying two strings in the public fields value1 and value2.
 */
package com.jz.food.books.event;

public class RedHistoryEvent {
    public String value1;
    public String value2;

    public RedHistoryEvent(String value1, String value2) {
        this.value1 = value1;
        this.value2 = value2;
    }
}
