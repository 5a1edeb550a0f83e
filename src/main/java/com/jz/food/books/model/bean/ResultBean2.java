package com.jz.food.books.model.bean;

import java.util.List;

/**
 * Answer of the server whose data is a list, such as the billboard of red-packet senders.
 */
public class ResultBean2<T> {

    private int code;
    private String message;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
