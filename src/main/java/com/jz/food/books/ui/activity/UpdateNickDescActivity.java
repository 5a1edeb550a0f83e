/*
 * Edits the user's signature with the same flow as the nickname screen. The "nick_name" extra
 * prefills the field, and the confirm button sends the trimmed text via UserPresenter.updateUser
 * as the value for "signature". The ResultBean callback returns that text under "nick_name" with
 * result code UserInfoActivity.UPDATE_DESC and finishes. st_nick links the click to the callback.
 */
package com.jz.food.books.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.SharedPreUtils;
import com.jz.food.books.utils.StringUtils;

public class UpdateNickDescActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{

    private String tag = "UpdateNickActivity";
    /**
     * Text to prefill, from restored state or from the "nick_name" extra; it is null when the
     * extra is absent.
     */
    private String nick_name = "";
    /**
     * Submitted text, kept so finishResult can return it to the caller.
     */
    private String st_nick = "";
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.btn_enter)
    TextView btn_enter;
    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }

    @Override
    public void finishResult(ResultBean result, int flag) {
        Intent intent = getIntent();
        intent.putExtra("nick_name", st_nick);
        setResult(UserInfoActivity.UPDATE_DESC, intent);
        finish();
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
        // On recreation, saved state is read in place of the intent extra.
        if (savedInstanceState != null) {
            nick_name = savedInstanceState.getString("nick_name");
        } else {
            nick_name = getIntent().getStringExtra("nick_name");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_update_nick_desc;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initClick() {
        super.initClick();
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                st_nick = et_nick.getText().toString().trim();
                // Text that is empty after trimming shows a toast and stops before any request.
                if (StringUtils.isEmpty(st_nick)) {
                    showLongToast("请填写个性签名!");
                    return;
                }
                ((UserPresenter) mPresenter).updateUser(SharedPreUtils.getInstance().getString("sessionId"),"signature",st_nick);
            }
        });
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {

    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Shows the value read in initData in the editor.
        et_nick.setText(nick_name);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Handles btn_enter clicks by checking for empty trimmed text and showing a toast; it sends
     * nothing to the presenter.
     */
    class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_enter:
                    // This local st_nick shadows the field, so the field that finishResult returns
                    // is not changed here.
                    String st_nick = et_nick.getText().toString().trim();
                    if (StringUtils.isEmpty(st_nick)) {
                        showLongToast("请填写昵称!");
                        return;
                    }
                    break;
            }
        }
    }
}
