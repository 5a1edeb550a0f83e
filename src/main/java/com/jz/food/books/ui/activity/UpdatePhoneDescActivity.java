/*
 * Shows a phone number passed as the "select_value" extra in text_phone, with only a back action.
 * The number survives recreation because onSaveInstanceState stores whatever text_phone displays.
 * It uses the same key that initData reads back.
 */
package com.jz.food.books.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;

public class UpdatePhoneDescActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{

    private String tag = "UpdatePhoneActivity";
    @BindView(R.id.text_phone)
    TextView text_phone;

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }

    @Override
    public void finishResult(ResultBean result, int flag) {

    }

    @Override
    public void finishResult(UserInfo userInfo) {

    }


    @Override
    public void complete() {

    }

    @Override
    public void showError() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Restored state is read in place of the intent on recreation. Either way the value goes
        // straight into text_phone, so that view must already be bound.
        String select_value="";
        if (savedInstanceState != null) {
            select_value = savedInstanceState.getString("select_value");
        } else {
            select_value = getIntent().getStringExtra("select_value");
        }
        text_phone.setText(select_value);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the displayed text rather than a field, so the restored value is whatever
        // text_phone showed at save time.
        outState.putString("select_value", text_phone.getText().toString());
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_update_desc_phone;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initClick() {
        super.initClick();
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {

    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    public void back(View view) {
        finish();
    }
    private void initView(){

    }
}
