/*
 * Profile screen whose layout supplies bound views for the user's name, description, avatar, a
 * detail arrow, and wallet, follow and fan counts. It uses a UserPresenter as its UserContract
 * presenter and keeps a type string that is restored from saved state or the launching Intent and
 * saved back when the activity is recreated. back(View) closes the screen.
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

public class UserMyActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{



    /**
     * Restored in initData and written back in onSaveInstanceState under the "type" key.
     */
    private String type;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userDesc)
    TextView userDesc;
    @BindView(R.id.userinfo_go)
    ImageView userinfo_go;
    @BindView(R.id.my_image_icon)
    RoundedImageView my_image_icon;
    @BindView(R.id.my_walletTxt)
    TextView my_walletTxt;
    @BindView(R.id.my_followTxt)
    TextView my_followTxt;
    @BindView(R.id.my_fansTxt)
    TextView my_fansTxt;



    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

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
        // The saved value is checked first, so after recreation the value stored in
        // onSaveInstanceState takes priority over the launch extra.
        if(savedInstanceState != null){
            type = savedInstanceState.getString("type");
        }else{
            type = getIntent().getStringExtra("type");
        }
    }



    @Override
    protected void initClick() {
        super.initClick();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setUpAdapter();
    }

    private void setUpAdapter() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_my;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type",type);
    }




    /**
     * Public, with a single View parameter, so the framework can call it as an android:onClick
     * handler from the layout.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void finishResult(UserInfo bean) {

    }

    @Override
    public void finishResult(ResultBean bean, int flag) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }
}
