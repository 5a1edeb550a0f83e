/*
 * Serves one form for two purposes, feedback or business cooperation, chosen by a "tag" string
 * from the launch intent or the saved state. initData reads the tag, initWidget sets the title and
 * hint for it, and processLogic attaches a TextWatcher that caps the description at MAX_NUM
 * characters and shows a live count. The submit button checks that both fields are non-blank after
 * trimming, then shows a success toast and closes; finishResult reacts to a presenter ResultBean
 * by its code.
 */
package com.jz.food.books.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.jz.food.books.utils.StringUtils;

public class FeedBackActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{
    private String tag = "UpdateNickActivity";
    /**
     * Mode tag: "1" means feedback, any other value, null included, means business cooperation;
     * onSaveInstanceState stores it so the mode survives recreation.
     */
    private String tagT = "";
    private String st_nick = "";
    @BindView(R.id.user_title)
    TextView user_title;
    @BindView(R.id.et_nick)
    EditText et_nick;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.tx_inputsize)
    TextView tx_inputsize;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Truncation happens in afterTextChanged, where the Editable can be changed in place; the
     * other two callbacks just log the text.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i("afterTextChanged", s.toString());
            /** 得到输入字符串后便开始判断字符串长度，如果长度超过规定长度，则删除超过字符串。 */
            if (s.length() > MAX_NUM) {
                // Deleting from the Editable fires this callback again, and on that pass the
                // length is no longer over the limit, so it stops there.
                s.delete(MAX_NUM, s.length());
            }
            // Example: pasting text that brings the length to 520 deletes characters 500 to 519,
            // and the counter then reads 500/500.
            String text = s.length() + "/" + MAX_NUM;
            tx_inputsize.setText(text);
        }
    };
    /**
     * Declared after watcher, which still sees 500 because it reads MAX_NUM only when text
     * changes, after all field initialisers have run.
     */
    private int MAX_NUM = 500;

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter(); }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A restored state wins over the launch intent. onSaveInstanceState stores the tag.
        if (savedInstanceState != null) {
            tagT = savedInstanceState.getString("tag");
        }else{
            Intent  intent  = getIntent();
            tagT =  intent.getStringExtra("tag");
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // "1".equals(tagT) also copes with a null tag, which falls to the business-cooperation
        // branch instead of throwing.
        if("1".equals(tagT)){
            user_title.setText("意见反馈");
            et_nick.setHint("请描述您遇到的问题（必填）");
        }else{
            user_title.setText("商务合作");
            et_nick.setHint("请描述您的合作意向（必填）");
        }
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tag",tagT);
    }

    @Override
    protected void initClick() {
        super.initClick();
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both inputs are trimmed, so text made only of spaces counts as empty; the
                // description is checked before the contact field, so only the first missing one
                // is reported.
                String nick  = et_nick.getText().toString().trim();
                String tel  = et_tel.getText().toString().trim();
                if(StringUtils.isEmpty(nick)){
                    showLongToast("请填写内容....");
                }else if(StringUtils.isEmpty(tel)){
                    showLongToast("请填写您的联系方式");
                }else{
                    // With both fields filled, the success toast is shown and the activity
                    // finishes straight from the click.
                    showLongToast("提交成功！");
                    finish();
                }
            }
        });
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        et_nick.addTextChangedListener(watcher);// 添加TextWatcher，添加字符更改监听，更改输入字符统计字数。

    }


    /**
     * Click handler reacting to btn_enter alone: it warns when the trimmed nickname field is empty
     * and ignores every other view id.
     */
    class MyListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.btn_enter:
                    String mEditText = et_nick.getText().toString().trim();
                    if(StringUtils.isEmpty(mEditText)){
                        showLongToast("请填写昵称!");
                    }
                    break;
            }
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void finishResult(ResultBean bean, int type) {
        LogUtils.e("response:  "+new Gson().toJson(bean));

        // Code 200 counts as success and closes the screen; any other code keeps the form open so
        // the user can try again.
        if(bean.getCode()==200){
            showLongToast("提交成功！");
            finish();
        }else{
            showLongToast("提交失败........");
        }
    }

    @Override
    public void finishResult(UserInfo userInfo) {

    }

    @Override
    public void showError() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_feedback;
    }


    private void initView() {
    }

    public void back(View view){
        finish();
    }
}
