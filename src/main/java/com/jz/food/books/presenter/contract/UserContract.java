/*
 * Pairs a View that receives either a ResultBean with a type code or a UserInfo with a Presenter
 * whose single request, isUpdate, takes a token.
 */
package com.jz.food.books.presenter.contract;

import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.ui.base.BaseContract;

public interface UserContract {
    interface View extends BaseContract.BaseView {
        void finishResult(ResultBean bean,int type);
        void finishResult(UserInfo userInfo);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void isUpdate(String token);

    }

}
