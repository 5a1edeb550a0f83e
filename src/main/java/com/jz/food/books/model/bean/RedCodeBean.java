package com.jz.food.books.model.bean;

/**
 * A red packet to send: the paid order payNo that funds it and who may grab it (scope, as the
 * send-scope chooser lists it).
 */
public class RedCodeBean {

    private String payNo;
    private String scope;

    public RedCodeBean(String payNo, String scope) {
        this.payNo = payNo;
        this.scope = scope;
    }
}
