package com.jz.food.books.presenter;

import com.jz.food.books.model.bean.PayBean;
import com.jz.food.books.model.bean.RedCodeBean;
import com.jz.food.books.model.remote.RemoteHelper;
import com.jz.food.books.presenter.contract.SendRedContract;

import java.nio.file.Files;

/**
 * Red packets. Answers reach the view as finishResult with type 1 for the billboard (ResultBean2),
 * 2 for the pay number, 3 for a sent red packet and 4 for a payment.
 */
public class SendRedPresenter extends RxPresenter<SendRedContract.View>
        implements SendRedContract.Presenter {

    /**
     * The users who sent the most in red packets, first the largest sum.
     */
    @Override
    public void loadBillboardList(Files bean) {
        request(RemoteHelper.getApi().loadBillboardList(), list -> mView.finishResult(list, 1));
    }

    /**
     * Opens an order for the user sessionId of money yuan, paid with payType ("1" 余额, "2" 微信);
     * its data is the pay number.
     */
    @Override
    public void getPayNo(String sessionId, String money, String payType) {
        request(RemoteHelper.getApi().getPayNo(sessionId, money, payType), no -> mView.finishResult(no, 2));
    }

    /**
     * Sends the red packet that a paid order funds; its data is the red packet's code.
     */
    @Override
    public void sendRedCode(String sessionId, RedCodeBean bean) {
        request(RemoteHelper.getApi().sendRedCode(sessionId, bean), code -> mView.finishResult(code, 3));
    }

    /**
     * Pays an order; the billing side answers whether it is paid.
     */
    @Override
    public void payCode(String sessionId, PayBean bean) {
        request(RemoteHelper.getApi().payCode(sessionId, bean), pay -> mView.finishResult(pay, 4));
    }
}
