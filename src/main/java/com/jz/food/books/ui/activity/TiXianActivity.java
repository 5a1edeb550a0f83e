/*
 * Withdrawal screen that shows the wallet balance from a UserInfoData and lets the user pick one
 * of six amount check boxes. The data comes from saved state when the activity is recreated and
 * from the "userData" intent extra otherwise. onSaveInstanceState writes it back under the same
 * key, so it survives recreation. The click listeners make the six boxes behave like a
 * single-choice group, and the presenter callbacks are empty.
 */
package com.jz.food.books.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.model.bean.UserInfoData;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;

public class TiXianActivity extends BaseMVPActivity<UserContract.Presenter>
        implements UserContract.View {
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.btn_tixian)
    Button btn_tixian;
    @BindView(R.id.rb_5)
    CheckBox rb_5;
    @BindView(R.id.rb_10)
    CheckBox rb_10;
    @BindView(R.id.rb_50)
    CheckBox rb_50;
    @BindView(R.id.rb_100)
    CheckBox rb_100;
    @BindView(R.id.rb_200)
    CheckBox rb_200;
    @BindView(R.id.rb_300)
    CheckBox rb_300;
    private static final int UPDATE_NICK = 5;
    private String tag = "UpdateNickActivity";
    /**
     * Must be non-null by the time initWidget runs, because the balance text reads from it.
     */
    private UserInfoData data;

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state wins over the intent, so a recreated activity keeps the object it had
        // before.
        if (savedInstanceState != null) {
            data = (UserInfoData) savedInstanceState.getSerializable("userData");
        } else {
            Intent i = getIntent();
            data = (UserInfoData) i.getSerializableExtra("userData");
        }
        UserWalletActivity.isphone = true;

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Shows "钱包余额：" (wallet balance), then the account value, then "元" (yuan); a value of
        // 12.5, for example, gives 钱包余额：12.5元.
        tv_money.setText("钱包余额：" + data.getAccountSec() + "元");
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "userData" key that initData reads back.
        outState.putSerializable("userData", data);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Each listener checks its own box and unchecks the other five, so exactly one amount
        // stays selected after any click. Clicking rb_50, for instance, leaves rb_50 checked and
        // rb_5, rb_10, rb_100, rb_200 and rb_300 cleared.
        rb_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so re-clicking a
                // checked box would uncheck it; setChecked(true) restores it.
                rb_5.setChecked(true);
                rb_10.setChecked(false);
                rb_50.setChecked(false);
                rb_100.setChecked(false);
                rb_200.setChecked(false);
                rb_300.setChecked(false);
            }
        });

        // Same pattern for the 10 box. A new amount box needs its own listener of this shape and
        // must also be cleared in every other listener to keep the single choice.
        rb_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_10.setChecked(true);
                rb_5.setChecked(false);
                rb_50.setChecked(false);
                rb_100.setChecked(false);
                rb_200.setChecked(false);
                rb_300.setChecked(false);
            }
        });

        rb_50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_50.setChecked(true);
                rb_10.setChecked(false);
                rb_5.setChecked(false);
                rb_100.setChecked(false);
                rb_200.setChecked(false);
                rb_300.setChecked(false);
            }
        });

        rb_100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_100.setChecked(true);
                rb_10.setChecked(false);
                rb_50.setChecked(false);
                rb_5.setChecked(false);
                rb_200.setChecked(false);
                rb_300.setChecked(false);
            }
        });

        rb_200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_200.setChecked(true);
                rb_10.setChecked(false);
                rb_50.setChecked(false);
                rb_100.setChecked(false);
                rb_5.setChecked(false);
                rb_300.setChecked(false);
            }
        });

        rb_300.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_300.setChecked(true);
                rb_10.setChecked(false);
                rb_50.setChecked(false);
                rb_100.setChecked(false);
                rb_200.setChecked(false);
                rb_5.setChecked(false);
            }
        });
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    public void showError() {

    }

    @Override
    public void finishResult(UserInfo info) {

    }

    /**
     * Closes the screen. A public void method taking a View has the signature that a layout
     * onClick attribute calls.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void complete() {

    }

    @Override
    public void finishResult(ResultBean bean, int from_flag) {
    }

}
