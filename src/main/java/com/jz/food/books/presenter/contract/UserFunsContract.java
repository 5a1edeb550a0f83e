/*
 * Pairs a list View with a Presenter for paged requests: results of a fresh load arrive through
 * finishRefresh, further pages through finishLoad, and failures through showLoadError.
 */
package com.jz.food.books.presenter.contract;

import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.flag.BookSortListType;
import com.jz.food.books.ui.base.BaseContract;

public interface UserFunsContract {
    interface View extends BaseContract.BaseView {
        void finishRefresh(ResultBean resultBean);

        void finishLoad(ResultBean resultBean);

        void showLoadError();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * bookType and bookSortListType pick what to load; start and limit are passed as strings
         * while sort and l are ints, so callers convert before calling.
         */
        void loadSortBook(String bookType,BookSortListType bookSortListType,
                          String start,
                          String limit,int sort ,int l );//加载分类选择的书籍

        void getFuns(String sessionId,String sort ,String start,String limit);//关注

        void getMessage(String sessionId,String sort ,String start,String limit);

    }

}
