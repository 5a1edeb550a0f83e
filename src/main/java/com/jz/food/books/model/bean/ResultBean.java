package com.jz.food.books.model.bean;

/**
 * Answer of the server: a code (200 is success), a message to show and the data of the call. The
 * type of data depends on the call: the paged lists hold their page bean (MyFunsBean,
 * MyMessageBean) there.
 */
public class ResultBean<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
