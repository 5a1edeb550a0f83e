/*
 * Pairs a View that receives request outcomes with a Presenter that fetches a pay number, sends a
 * red code and pays with a PayBean, each of these calls taking a session id.
 */
package com.jz.food.books.presenter.contract;

import com.jz.food.books.model.bean.PayBean;
import com.jz.food.books.model.bean.RedCodeBean;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.ResultBean2;
import com.jz.food.books.ui.base.BaseContract;

import java.nio.file.Files;

public interface SendRedContract {
    interface View extends BaseContract.BaseView {


        /**
         * Overloaded with the ResultBean2 version below; the int type lets one callback tell apart
         * which request produced the result.
         */
        void finishResult(ResultBean bean,int type);

        void finishResult(ResultBean2 bean,int type);


    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void loadBillboardList(Files bean);

        void getPayNo(String sessionId, String money, String payType);

        void sendRedCode(String sessionId, RedCodeBean bean);

        void payCode(String sessionId, PayBean bean);
    }

}
