/*
 * One page of MyFunsDataBean items plus an isLastPage flag; the list stays null and the flag false
 * until the setters run.
 */
package com.jz.food.books.model.bean;

import java.util.List;

public class MyFunsBean {

    private boolean isLastPage;
    private List<MyFunsDataBean> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public List<MyFunsDataBean> getList() {
        return list;
    }

    public void setList(List<MyFunsDataBean> list) {
        this.list = list;
    }
}
