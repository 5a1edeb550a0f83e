/*
 * Shows a static about-us screen: it binds a UserPresenter through BaseMVPActivity, uses the
 * activity_about_us layout and titles the toolbar, while every UserContract.View callback is left
 * empty, so presenter results change nothing on this screen.
 */
package com.jz.food.books.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.SystemBarUtils;

public class AboutUsActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{
    private String tag = "UpdateNickActivity";

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter(); }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        // Clears the default action bar title so that only the custom tv_title TextView inside the
        // toolbar shows text, then makes the status bar transparent.
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText("关于我们");
        SystemBarUtils.transparentStatusBar(this);
    }
    @Override
    protected void initClick() {
        super.initClick();

    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }



    @Override
    public void finishResult(ResultBean bean, int type) {

    }

    @Override
    public void finishResult(UserInfo userInfo) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_about_us;
    }


    private void initView() {
    }

}
