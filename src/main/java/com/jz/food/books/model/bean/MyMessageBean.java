/*
 * One page of MyMessageDataBean items with an isLastPage flag; both keep their defaults, null and
 * false, until set.
 */
package com.jz.food.books.model.bean;

import java.util.List;

public class MyMessageBean {

    private boolean isLastPage;
    private List<MyMessageDataBean> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public List<MyMessageDataBean> getList() {
        return list;
    }

    public void setList(List<MyMessageDataBean> list) {
        this.list = list;
    }
}
