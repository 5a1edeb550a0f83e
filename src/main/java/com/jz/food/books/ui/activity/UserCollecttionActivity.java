/*
 * Shows the activity_user_collection layout, whose profile header views (name, description,
 * avatar, wallet, follow and fan counts) are bound through @BindView. It also keeps a "type"
 * string from the launching intent. type is read in initData, from saved state when the activity
 * is recreated. onSaveInstanceState writes it back under the same key.
 */
package com.jz.food.books.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UserCollecttionActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{

    @BindView(R.id.userName)
    TextView userName;     //用户名称
    @BindView(R.id.userDesc)
    TextView userDesc;     //用户介绍
    @BindView(R.id.userinfo_go)
    ImageView userinfo_go; //用户详情
    @BindView(R.id.my_image_icon)
    RoundedImageView my_image_icon;  //用户头像
    @BindView(R.id.my_walletTxt)
    TextView my_walletTxt;     //钱包
    @BindView(R.id.my_followTxt)    TextView my_followTxt;     //关注数量
    @BindView(R.id.my_fansTxt)
    TextView my_fansTxt;     //粉丝数量


    private List<String> mTitleList;   //Fragment的标题集
    private List<Fragment> mFragmentList; //Fragment列表
    /**
     * Value of the "type" extra, or of the saved "type" entry after recreation; null when neither
     * holds it.
     */
    private String type;
    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }
    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is read in place of the intent when the activity is recreated.
        if(savedInstanceState!=null){
            type = savedInstanceState.getString("type");
        } else {
            type = getIntent().getStringExtra("type");
        }

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_collection;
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
    protected void initClick() {
        super.initClick();

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Runs after the base class's widget setup has returned.
        setUpAdapter();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key initData reads, so type carries over when the activity is
        // recreated.
        outState.putString("type",type);
    }

    private void setUpAdapter() {

    }
    public void back(View view) {
        finish();
    }

}
