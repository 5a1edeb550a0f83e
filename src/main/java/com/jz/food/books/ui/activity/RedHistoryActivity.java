/*
 * Shows a two-page pager of RedHistoryFragment instances, created with type "1" and "2", under a
 * tab strip that uses custom tab views. The opening page comes from the "type" string, which is
 * read from saved state or else from the launching intent and saved again in onSaveInstanceState.
 * setUpAdapter turns that string into a page index. Each RedHistoryEvent posted on RxBus updates
 * tv_money1, and that subscription is handed to addDisposable. The UserContract.View callbacks do
 * nothing.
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
import com.jz.food.books.RxBus;
import com.jz.food.books.event.RedHistoryEvent;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.ui.fragment.RedHistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class RedHistoryActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View {


    @BindView(R.id.user_title)
    TextView user_title;


    @BindView(R.id.tab_vp)
    ViewPager mVp;
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTlIndicator;
    @BindView(R.id.tv_money1)
    TextView tv_money1;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;

    /**
     * The value is expected to be "1" or "2". setUpAdapter parses it with Integer.valueOf, so null
     * or a non-number throws there, while other numbers give an index that ViewPager clamps into
     * range.
     */
    private String type;//1==收，2==转

    /**
     * getTabView reads this list by position, in step with mFragmentList.
     */
    private List<String> mTitleList;                //页卡标题集合
    private List<Fragment> mFragmentList;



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
        // A restored instance keeps the type it stored in onSaveInstanceState instead of reading
        // the intent again.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type");
        } else {
            type = getIntent().getStringExtra("type");
        }
    }


    protected List<Fragment> createTabFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(RedHistoryFragment.newInstance("1"));
        list.add(RedHistoryFragment.newInstance("2"));
        return list;
    }

    protected List<String> createTabTitles() {
        List<String> list = new ArrayList<>();
        list.add("抢到的红包");
        list.add("我发的红包");
        return list;
    }


    @Override
    protected void initClick() {
        super.initClick();

        // Each RedHistoryEvent writes its value1 into tv_money1, and the subscription is
        // registered through addDisposable.
        addDisposable(RxBus.getInstance().toObservable(RedHistoryEvent.class)
                .subscribe(bean -> {

                    tv_money1.setText(bean.value1);

                }));

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setUpAdapter();

    }


    private void setUpAdapter() {
        // Both lists must exist before the adapter is attached, because getItem, getCount and
        // getTabView all read them.
        mFragmentList = createTabFragments();
        mTitleList = createTabTitles();
        TabFragmentPageAdapter mPageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), this);
        mVp.setAdapter(mPageAdapter);
        // A limit of 3 is larger than the two pages, so both fragments stay attached once they are
        // created.
        mVp.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tabs from the adapter, which is why the custom views are
        // set only after it. getPageTitle returns null, so each custom view carries its own title.
        mTlIndicator.setupWithViewPager(mVp);
        for (int i = 0; i < mTlIndicator.getTabCount(); i++) {
            // Each tab gets a freshly inflated view with tab 0 drawn as selected, matching the
            // pager's first item before setCurrentItem runs.
            mTlIndicator.getTabAt(i).setCustomView(mPageAdapter.getTabView(i));
        }
        // The listener swaps the text colour and indicator visibility as selection moves between
        // tabs, and reselecting a tab changes nothing.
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

        // This maps type to a zero-based page, so "2" gives 1, the second tab. Because it runs
        // after the listener is set, a page change here restyles the tabs through changeTabSelect
        // and changeTabNormal.
        mVp.setCurrentItem(Integer.valueOf(type) - 1);
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    //TabLayout 选择效果
    private void changeTabSelect(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // Both lookups rely on the custom view from getTabView, so a tab without one would throw
        // here.
        ImageView iv = customView.findViewById(R.id.iv);
        TextView tv = customView.findViewById(R.id.tv);
        tv.setTextColor(getResources().getColor(R.color.black18));//选中tab文字颜色
        iv.setVisibility(View.VISIBLE);
    }

    //取消选择效果
    private void changeTabNormal(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        ImageView iv = customView.findViewById(R.id.iv);
        TextView tv = customView.findViewById(R.id.tv);
        tv.setTextColor(getResources().getColor(R.color.gray_a6));//未选中tab文字颜色
        iv.setVisibility(View.INVISIBLE);

    }

    /**
     * desciption: FragmentViewPager 适配器
     */
    class TabFragmentPageAdapter extends FragmentPagerAdapter {

        private Context mContext;//Context上下文

        public TabFragmentPageAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter returns the prebuilt instances and never creates fragments itself.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * 返回自定义的TabLayout View
         *
         * @param position
         * @return
         */
        public View getTabView(int position) {
            // The view is inflated without a parent because the TabLayout attaches it later
            // through setCustomView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.activity_follow_tab_item2, null);
            TextView tv = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            tv.setText(mTitleList.get(position));
            // Position 0 starts styled as selected to match the pager's initial page. Later
            // changes go through the tab listener.
            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.black18));//选中tab文字颜色
                iv.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.gray_a6));//未选中tab文字颜色
                iv.setVisibility(View.INVISIBLE);
            }
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null title leaves each tab without default text, so only the custom view's
            // TextView shows the title.
            return null;
        }
    }

    // “<-”按钮监听
    public void back(View v) {
        // The View parameter lets this method act as a click handler that closes the screen.
        finish();
    }

    @Override
    public void complete() {

    }

    @Override
    public void finishResult(UserInfo data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void finishResult(ResultBean bean, int flag) {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_red_history;
    }


}
