/*
 * Shows a user page with three rows that open the feedback, about-us and help activities, and also
 * binds an ad_container view. The fragment plugs into BaseMVPFragment with UserPresenter and
 * serves as its own click listener. initClick registers it on each row, and onClick picks the
 * activity to start from the clicked view's id.
 */
package com.jz.food.books.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.activity.AboutUsActivity;
import com.jz.food.books.ui.activity.FeedBackActivity;
import com.jz.food.books.ui.activity.UserHelpActivity;
import com.jz.food.books.ui.base.BaseMVPFragment;

/**
 * Implementing View.OnClickListener here lets a single onClick method handle all three rows.
 */
public class UserFragment extends BaseMVPFragment<UserContract.Presenter> implements View.OnClickListener, UserContract.View {

    @BindView(R.id.my_feedback)
    RelativeLayout my_feedback;
    @BindView(R.id.my_about_us)
    RelativeLayout my_about_us;
    @BindView(R.id.my_help)
    RelativeLayout my_help;
    @BindView(R.id.ad_container)
    FrameLayout adContainer;


    @Override
    protected int getContentId() {
        return R.layout.fragment_user;
    }
    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

    }
    @Override
    protected void initClick() {
        // The row fields must already be bound when this runs, because setOnClickListener is
        // called on each of them directly.
        my_feedback.setOnClickListener(this);
        my_about_us.setOnClickListener(this);
        my_help.setOnClickListener(this);

    }

    /**
     * Dispatches on the clicked view's id; an id other than the three rows falls through the
     * switch and nothing starts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_feedback:
                // Only the feedback screen is started with an extra: "tag" set to "1".
                Intent intent = new Intent(getContext(), FeedBackActivity.class);
                intent.putExtra("tag","1");
                startActivity(intent);
                break;
            case R.id.my_about_us:
                // About-us and help are opened with plain intents that carry no extras.
                startActivity(new Intent(getContext(),AboutUsActivity.class));
                break;
            case R.id.my_help:
                startActivity(new Intent(getContext(),UserHelpActivity.class));
                break;
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }
    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }


    @Override
    public void finishResult(ResultBean resultBean, int code) {

    }

    @Override
    public void finishResult(UserInfo userInfo) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
