/*
 * A pop-up wheel picker whose list depends on the select_value intent extra: 1 gives the two sex
 * options and 2 gives the four send-scope options. Confirming with select_value 1 sends the chosen
 * sex, coded as "1" or "2", to UserPresenter.updateUser along with the stored sessionId. When the
 * presenter answers through finishResult, the chosen label is returned with result code
 * UserInfoActivity.UPDATE_SEX and the screen closes. Cancel, or a touch that no view consumes,
 * closes the screen without setting a result.
 */
package com.jz.food.books.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.SharedPreUtils;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class SexSelectWindow2 extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View {


    @BindView(R.id.pop_layout)
    LinearLayout layout;

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;

    @BindView(R.id.wheelview)
    WheelView mWheelView;

    /**
     * The list stays null until initWidget picks one. For any select_value other than 1 or 2 it is
     * still null when it is passed to setWheelData.
     */
    private List<String> list = null;

    /**
     * initWidget reads this from the intent, and it defaults to 0 when the extra is absent.
     */
    private int select_value;


    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Intent intent = getIntent();
        select_value = intent.getIntExtra("select_value", 0);

        if (select_value == 1) {
            list = createSexDatas();
        } else if (select_value == 2) {
            list = createScopeDatas();
        }


        mWheelView.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        mWheelView.setSkin(WheelView.Skin.None);
        mWheelView.setWheelData(list);  // 数据集合
        mWheelView.setWheelSize(3);

        // The wheel starts on index 1, the second entry: "女" for the sex list and "只发给粉丝" for the
        // scope list.
        mWheelView.setSelection(1);

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 18;
        style.textSize = 16;
        mWheelView.setStyle(style);

    }

    @Override
    protected void initClick() {
        super.initClick();
        // The click listener makes the container consume its touches, so taps inside the pop-up
        // never reach onTouchEvent and close it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectedResult();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 点击窗口外部关闭窗口
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch that reaches the activity finishes it, with no result set.
        finish();
        return true;
    }


    private void showSelectedResult() {
        // The wheel's current label maps to the value sent: "男" becomes "1" and any other label
        // becomes "2". mPresenter is cast because updateUser is called on the concrete
        // UserPresenter.
        if (select_value == 1) {
            ((UserPresenter) mPresenter).updateUser(SharedPreUtils.getInstance().getString("sessionId"), "sex", list.get(mWheelView.getCurrentPosition()).equals("男") ? "1" : "2");
        }
    }


    @Override
    public void complete() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void finishResult(ResultBean bean, int flag) {
        // The response bean is not inspected, so reaching this callback counts as success. The
        // label is read from the wheel again, so it matches what was sent only if the wheel has
        // not moved since.
        if (select_value == 1) {
            Intent intent = new Intent();
            intent.putExtra("sex", list.get(mWheelView.getCurrentPosition()));
            // UPDATE_SEX is passed as the result code, and the "sex" extra carries the label text
            // rather than the "1"/"2" code sent to the presenter.
            setResult(UserInfoActivity.UPDATE_SEX, intent);
            finish();
        }
    }

    @Override
    public void finishResult(UserInfo data) {

    }

    private List<String> createSexDatas() {
        return Arrays.asList("男", "女");
    }

    private List<String> createScopeDatas() {
        return Arrays.asList("不限", "只发给粉丝", "只发给男生", "只发给女生");
    }

    @Override
    protected int getContentId() {
        return R.layout.alert_dialog2;
    }
}
