/*
 * Lets the user edit a nickname. The current name is read from saved state or the "nick_name"
 * intent extra and prefilled in the text field. A confirm tap sends the trimmed entry through the
 * presenter's updateUser with the stored session id. The result callback then returns the new name
 * to the caller and closes the screen.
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

public class TiXianHistoryActivity extends BaseMVPActivity<UserContract.Presenter>
        implements UserContract.View {
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.btn_enter)
    TextView btn_enter;
    private static final int UPDATE_NICK = 5;
    private String tag = "UpdateNickActivity";
    private String nick_name = "";
    private String st_nick = "";

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_tixian_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent extra.
        if (savedInstanceState != null) {
            nick_name = savedInstanceState.getString("nick_name");
        } else {
            Intent i = getIntent();
            nick_name = i.getStringExtra("nick_name");
        }

    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
    }

    @Override
    protected void initClick() {
        super.initClick();
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input of only spaces counts as empty; it is rejected with a
                // "please fill in a nickname" toast before any request is made.
                st_nick = et_nick.getText().toString().trim();
                if (StringUtils.isEmpty(st_nick)) {
                    showLongToast("请填写昵称!");
                    return;
                }
                ((UserPresenter) mPresenter).updateUser(SharedPreUtils.getInstance().getString("sessionId"),"nickname",st_nick);
            }
        });
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Runs the prefill once the field is bound; a null nick_name leaves the field empty.
        et_nick.setText(nick_name);
    }

    @Override
    public void showError() {

    }

    @Override
    public void finishResult(UserInfo info) {

    }

    @Override
    public void finishResult(ResultBean bean, int from_flag) {
        // Reuses the launching intent as result data, so the caller gets its original extras plus
        // nick_name set to the new name, under result code 5 (UPDATE_NICK).
        Intent i = getIntent();
        i.putExtra("nick_name",st_nick);
        setResult(UPDATE_NICK, i);

        finish();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void complete() {

    }

}
