/*
 * Event object carrying one payType string in a public field.
 */
package com.jz.food.books.event;

public class RecommendBookEvent {
    public String payType;

    public RecommendBookEvent(String payType) {
        this.payType = payType;
    }
}
