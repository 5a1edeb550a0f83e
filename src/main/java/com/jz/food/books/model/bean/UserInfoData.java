package com.jz.food.books.model.bean;

import java.io.Serializable;

/**
 * The user as the server keeps it; handed between screens as the "userData" extra. sex is "1" for
 * 男 and "2" for 女, accountSec is the wallet balance in yuan.
 */
public class UserInfoData implements Serializable {

    private String photo;
    private String nickname;
    private String sex;
    private String signature;
    private String phone;
    private String accountSec;

    public String getPhoto() {
        return photo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getPhone() {
        return phone;
    }

    public String getAccountSec() {
        return accountSec;
    }
}
