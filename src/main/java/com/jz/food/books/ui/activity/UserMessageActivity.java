/*
 * Shows two UserMessageFragment pages in a ViewPager under a TabLayout whose tabs use an inflated
 * custom view in place of text titles. initWidget calls setUpAdapter, which builds the fragment
 * and title lists and hands them to the inner FragmentPagerAdapter, which reads both lists from
 * the activity. setUpAdapter then links the TabLayout to the pager, swaps in each tab's custom
 * view and installs a listener that recolours tabs as the selection moves. The type string comes
 * from saved state or the launching Intent and is written back in onSaveInstanceState, so it
 * survives recreation.
 */
package com.jz.food.books.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.ui.fragment.UserMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class UserMessageActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{



    /**
     * Read from the "type" key of the saved Bundle when there is one, otherwise from the Intent
     * extra of the same name, and saved again under that key.
     */
    private String type;

    @BindView(R.id.tab_vp)
    ViewPager mVp;
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTlIndicator;

    /**
     * Both lists are indexed by page position and must stay the same length, because the adapter
     * takes its count from mFragmentList while getTabView reads mTitleList at the same index.
     */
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
        if(savedInstanceState != null){
            type = savedInstanceState.getString("type");
        }else{
            type = getIntent().getStringExtra("type");
        }
    }


    /**
     * List order decides page and tab order: position 0 gets argument "1" and position 1 gets "2".
     */
    protected List<Fragment> createTabFragments(){
        List<Fragment> frags = new ArrayList<>();

        frags.add(UserMessageFragment.newInstance("1"));
        frags.add(UserMessageFragment.newInstance("2"));

        return frags;
    }

    /**
     * Titles match createTabFragments by index, so the first title labels the "1" page and the
     * second labels the "2" page.
     */
    protected List<String> createTabTitles(){
        List<String> frags = new ArrayList<>();
        frags.add("收到的评论");
        frags.add("收到的点赞");
        return frags;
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

    /**
     * Needs mVp and mTlIndicator already bound by the generated view binding, or the first call on
     * them throws.
     */
    private void setUpAdapter() {
        mFragmentList = createTabFragments();
        mTitleList = createTabTitles();
        TabFragmentPageAdapter mFragmentAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(),this);
        mVp.setAdapter(mFragmentAdapter);
        // With only two pages, a limit of 3 keeps both fragments alive, so switching tabs does not
        // recreate either page.
        mVp.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after this call or they would be replaced.
        mTlIndicator.setupWithViewPager(mVp);

        // getTabView(0) draws the first tab in the selected style, matching the pager's starting
        // page, so the screen opens with a consistent highlight before any selection event fires.
        for (int i = 0; i < mTlIndicator.getTabCount(); i++) {
            TabLayout.Tab tab = mTlIndicator.getTabAt(i);
            tab.setCustomView(mFragmentAdapter.getTabView(i));
        }

        // The selected tab gets dark text and a visible image, and the tab being left gets grey
        // text and a hidden image, so only one tab looks active at a time.
        mTlIndicator.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_message;
    }

    /**
     * Inner rather than static so it can read mFragmentList and mTitleList from the enclosing
     * activity, which must be filled before the adapter is set on the pager.
     */
    class TabFragmentPageAdapter extends FragmentPagerAdapter {

        private Context mContext;

        public TabFragmentPageAdapter(FragmentManager fm,Context context) {
            super(fm);
            this.mContext = context;


        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Position 0 is styled as selected and every other position as unselected; for example,
         * position 1 gets grey text and an invisible image.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.activity_follow_tab_item, null);
            TextView tv = v.findViewById(R.id.tv);
            ImageView iv = v.findViewById(R.id.iv);

            tv.setText(mTitleList.get(position));
            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.black18));
                iv.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.gray_a6));
                iv.setVisibility(View.INVISIBLE);
            }
            return v;

        }

        /**
         * Returning null leaves the tabs created by setupWithViewPager without text, so the
         * visible label comes only from the custom view.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type",type);
    }

    /**
     * Relies on the custom view set in setUpAdapter; a tab without one would give a null view
     * here.
     */
    private void changeTabSelect(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        ImageView iv = v.findViewById(R.id.iv);
        TextView tv = v.findViewById(R.id.tv);

        tv.setTextColor(getResources().getColor(R.color.black18));
        iv.setVisibility(View.VISIBLE);
    }

    private void changeTabNormal(TabLayout.Tab tab) {
        View v = tab.getCustomView();
        ImageView iv = v.findViewById(R.id.iv);
        TextView tv = v.findViewById(R.id.tv);

        tv.setTextColor(getResources().getColor(R.color.gray_a6));
        iv.setVisibility(View.INVISIBLE);
    }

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
