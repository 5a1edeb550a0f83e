package com.jz.food.books.model.bean;

/**
 * One followed user or fan: portrait URL, nickname and sex ("1" 男, else 女).
 */
public class MyFunsDataBean {

    private String photo;
    private String nickname;
    private String sex;

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }
}
