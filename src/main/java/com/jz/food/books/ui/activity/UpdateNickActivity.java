/*
 * Lets the user edit a nickname. The current value comes in as the "nick_name" extra and fills the
 * text field. The confirm button sends the trimmed text through UserPresenter.updateUser as the
 * value for "nickname". The presenter's ResultBean callback then hands that text back to the
 * caller with result code UserInfoActivity.UPDATE_NICK and closes the screen. st_nick carries the
 * submitted text from the click handler to that callback.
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

public class UpdateNickActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{

    private String tag = "UpdateNickActivity";
    /**
     * Text used to prefill the editor, taken from restored state or from the "nick_name" extra;
     * getStringExtra yields null when the extra is absent.
     */
    private String nick_name = "";
    /**
     * Last text submitted by the confirm button. finishResult returns it, so it is assigned before
     * updateUser is called.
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
        setResult(UserInfoActivity.UPDATE_NICK, intent);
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
        // When the activity is recreated, restored state is read in place of the intent extra.
        if (savedInstanceState != null) {
            nick_name = savedInstanceState.getString("nick_name");
        } else {
            nick_name = getIntent().getStringExtra("nick_name");
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_update_nick;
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
                // Trimming happens first, so input of only spaces becomes "" and is rejected with
                // a toast before any request is made.
                if (StringUtils.isEmpty(st_nick)) {
                    showLongToast("请填写昵称!");
                    return;
                }
                ((UserPresenter) mPresenter).updateUser(SharedPreUtils.getInstance().getString("sessionId"),"nickname",st_nick);
            }
        });
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {

    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Puts the value read in initData into the editor.
        et_nick.setText(nick_name);
    }

    public void back(View view) {
        finish();
    }

}
