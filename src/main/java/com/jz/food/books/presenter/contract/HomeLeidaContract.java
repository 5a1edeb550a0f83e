/*
 * Declares the paired View and Presenter interfaces for a screen that refreshes and updates a list
 * of ResultBean items, loads recommendations by gender and starts download tasks, with results
 * coming back through the View callbacks.
 */
package com.jz.food.books.presenter.contract;

import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.ui.base.BaseContract;

import java.util.List;

public interface HomeLeidaContract {
    interface View extends BaseContract.BaseView {

        void finishRefresh(List<ResultBean> collBooks);

        void finishUpdate();

        void showErrorTip(String error);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void refreshCollBooks();

        void updateCollBooks(List<ResultBean> collBooks);

        void loadRecommendBooks(String gender);

        void createDownloadTask(ResultBean collBook);
    }

}
