/*
 * Binds a phone number using a verification code. get_code requests a code for the typed number
 * through UserPresenter.getCode and starts a 60-second countdown on its own button. btn_sign_up
 * validates the number and the code, then calls bangPhone. Presenter replies arrive in
 * finishResult(ResultBean, flag): flag 1 shows a toast, and flag 2 either returns the phone or
 * opens TiXianActivity, depending on select_value. The countdown pairs a java.util.Timer, whose
 * ticks run off the main thread, with a Handler that runs updateGetCodeBtn where the views live.
 */
package com.jz.food.books.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.LogUtils;
import com.jz.food.books.utils.SharedPreUtils;
import com.jz.food.books.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePhoneActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{

    private String tag = "UpdatePhoneActivity";
    private String from;
    @BindView(R.id.et_usertel)
    EditText et_usertel;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_sign_up)
    Button btn_sign_up;
    @BindView(R.id.get_code)
    Button get_code;
    /**
     * Created by startTimer and nulled by stopTimer, so each countdown gets a fresh Timer; a
     * cancelled Timer cannot schedule again.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Seconds left. The value 60 means idle, which lets updateGetCodeBtn tell a new countdown from
     * a running one.
     */
    private int codeTime = 60;
    /**
     * Decides what a successful flag-2 reply does: "1" returns to the caller, and any other value
     * opens TiXianActivity.
     */
    private String select_value="";
    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }

    @Override
    public void finishResult(ResultBean result, int flag) {
        LogUtils.e("updatePhone: "+new Gson().toJson(result));
        // A non-200 code shows the server message; only code 200 reaches the flag branches.
        if (result.getCode() == 200) {
            if (flag == 1) {
                showLongToast("获取验证码成功!");
            } else if (flag == 2) {
                // Returns the number currently in et_usertel under the "nick_name" key with code
                // UPDATE_PHONE, then closes.
                if (select_value.equals("1")) {
                    String phone = et_usertel.getText().toString().trim();
                    Intent intent = getIntent();
                    intent.putExtra("nick_name", phone);
                    setResult(UserInfoActivity.UPDATE_PHONE, intent);
                    finish();
                } else {
                    // Sets "refresh_center" for other screens to see, then opens TiXianActivity
                    // with the caller's user data. This activity stays open.
                    SharedPreUtils.getInstance().putBoolean("refresh_center", true);
                    Intent intent = new Intent(this, TiXianActivity.class);
                    intent.putExtra("select_value",2);
                    intent.putExtra("userData", getIntent().getSerializableExtra("userData"));
                    startActivity(intent);

                }
            }
        } else {
            showLongToast(result.getMessage());
        }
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
        // Restored state is read in place of the extra; onSaveInstanceState writes the same key
        // back.
        if (savedInstanceState != null) {
            select_value = savedInstanceState.getString("select_value");
        } else {
            select_value = getIntent().getStringExtra("select_value");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initClick() {
        super.initClick();
        btn_sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String st_phone = et_usertel.getText().toString().trim();
                String st_code = et_password.getText().toString().trim();


                // The number must pass StringUtils.isMobileNO and then the code must be non-empty,
                // in that order, before bangPhone is called.
                if (!StringUtils.isMobileNO(st_phone)) {
                    showLongToast(" 请输入正确的手机号!");
                    return;
                } else if (StringUtils.isEmpty(st_code)) {
                    showLongToast("请输入验证码!");
                    return;
                }

                ((UserPresenter) mPresenter).bangPhone(SharedPreUtils.getInstance().getString("sessionId"),st_phone,st_code);
            }
        });
        get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String st_phone = et_usertel.getText().toString().trim();
                // Here only an empty trimmed number is rejected. The countdown starts right after
                // the request call, without waiting for the reply.
                if ("".equals(st_phone)) {
                    showLongToast("请输入手机号!");
                    return;
                }
                ((UserPresenter) mPresenter).getCode(SharedPreUtils.getInstance().getString("sessionId"),st_phone);
                updateGetCodeBtn();
            }
        });
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("select_value", select_value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it posts no further ticks once the activity is destroyed.
        stopTimer();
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

    //获取验证码
    private void updateGetCodeBtn() {
        // Disabling clicks for the whole countdown keeps a second press from calling getCode and
        // restarting the count.
        get_code.setText(codeTime + "秒");
        get_code.setClickable(false);
        // Runs once on the click and then once per tick. At 60 it shows 60, drops to 59 and starts
        // the timer. Each tick shows the current value and decrements it, so 59 becomes 58. The
        // tick that finds 0 shows 0, calls stopTimer (resetting to 60) and restores the clickable
        // button and its label, about 60 seconds after the press.
        if (codeTime == 60) {
            codeTime--;
            startTimer();
        } else if (codeTime == 0) {
            stopTimer();
            get_code.setClickable(true);
            get_code.setText("获取验证码");
        } else {
            codeTime--;
        }
    }
    /**
     * Built with the no-argument constructor while the activity is being created on the main
     * thread. handleMessage therefore runs updateGetCodeBtn where view changes are allowed, and
     * the message itself is ignored.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A failing tick is logged rather than thrown out of the message loop.
            try{
                updateGetCodeBtn();
            } catch (Exception e){
                LogUtils.e(tag,"handler: "+e.fillInStackTrace());
            }
            super.handleMessage(msg);
        }
    };
    /**
     * 倒计时开始
     */
    private void startTimer() {
        // The null checks reuse objects that still exist; stopTimer nulls both, so the next
        // countdown builds new ones.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
        }
        // The first tick comes after one second and then one every second. The task only posts an
        // empty message 0 to handler.
        if (mTimer != null && mTimerTask != null)
            mTimer.schedule(mTimerTask, 1000,1000);
    }

    /**
     * 倒计时取消
     */
    private void stopTimer(){
        // Resetting here makes the next press start from 60 again, whether the count ran out or
        // the activity is being destroyed.
        codeTime = 60;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
