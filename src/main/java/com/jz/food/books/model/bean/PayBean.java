package com.jz.food.books.model.bean;

/**
 * A payment of the order payNo (from getPayNo) with payType ("1" 余额, "2" 微信); the answer
 * carries it back with paid set by the billing side.
 */
public class PayBean {

    private String payNo;
    private String payType;
    private boolean paid;

    public PayBean(String payNo, String payType) {
        this.payNo = payNo;
        this.payType = payType;
    }

    public boolean isPaid() {
        return paid;
    }
}
