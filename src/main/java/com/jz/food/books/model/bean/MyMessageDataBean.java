package com.jz.food.books.model.bean;

/**
 * One received message: sender portrait and nickname, text, creation time as shown, and itype ("1"
 * a comment, "2" a like).
 */
public class MyMessageDataBean {

    private String photo;
    private String nickname;
    private String content;
    private String createTimeSec;
    private String itype;

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTimeSec() {
        return createTimeSec;
    }

    public String getItype() {
        return itype;
    }
}
