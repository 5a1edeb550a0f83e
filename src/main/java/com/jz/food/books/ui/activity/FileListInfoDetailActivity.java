/*
 * Shows the title and description of one Comic. initData takes the Comic from the saved state or
 * from the "comic" intent extra that FileListInfoActivity sets, initWidget writes it into the two
 * bound TextViews, and onSaveInstanceState stores it again so recreation restores the same entry.
 */
package com.jz.food.books.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.Comic;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.SystemBarUtils;

public class FileListInfoDetailActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View {


    private FrameLayout mBannerContainer;
    private Button mCreativeButton, mButtonDownload, mButtonLandingPage;
    private Context mContext;


    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.content)
    TextView content;

    /**
     * Static, so the Comic is shared by all instances of this screen, and a newer instance
     * replaces the value.
     */
    private static Comic comic;

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        if (savedInstanceState != null) {
            comic = (Comic) savedInstanceState.getSerializable("comic");
        } else {
            Intent intent = getIntent();
            comic = (Comic) intent.getSerializableExtra("comic");
        }
        mContext = this;
        // The banner container is looked up directly by id rather than through the bound fields.
        mBannerContainer = this.findViewById(R.id.banner_container);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // If neither source held a Comic, comic is null and this line throws a
        // NullPointerException.
        title.setText(comic.getTitle());
        content.setText(comic.getDescribe());
    }


    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText("详情");
        SystemBarUtils.transparentStatusBar(this);
    }

    @Override
    protected void initClick() {
        super.initClick();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key as the intent extra, so initData reads both sources the same way.
        outState.putSerializable("comic", comic);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCreativeButton != null) {
            mCreativeButton = null;
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_filelist_info_detail;
    }


    @Override
    public void finishResult(ResultBean bean, int type) {

    }

    @Override
    public void finishResult(UserInfo userInfo) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }


}
