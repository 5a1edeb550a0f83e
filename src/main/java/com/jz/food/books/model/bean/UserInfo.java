package com.jz.food.books.model.bean;

/**
 * Answer of the user-info call: code, message and the user's data.
 */
public class UserInfo {

    private int code;
    private String message;
    private UserInfoData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserInfoData getData() {
        return data;
    }
}
