/*
 * Hosts a ViewPager of fragments, linked to a TabLayout whose tabs carry a custom icon-and-text
 * view, and ties a presenter to the activity's lifetime. Subclasses supply the presenter, the
 * fragments and the titles; the two lists are checked for matching size before the pager adapter
 * is built. Tab selection changes swap the icon and text colour by matching the tab's text against
 * four fixed titles, and on some tabs call StatusBarCompat.compat. Only the first four entries of
 * imageRes are read when tabs are built; the others are not indexed by getTabView.
 */
package com.jz.food.books.ui.base;

import android.content.Context;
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
import com.jz.food.books.utils.StatusBarCompat;

import java.util.List;

public abstract class BaseTabActivity<T extends BaseContract.BasePresenter> extends BaseActivity {

    protected T mPresenter;
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    /**
     * Indexed by tab position in getTabView, so the order must match the order of
     * createTabFragments.
     */
    private int[] imageRes=new int[]{R.mipmap.leida_icon,R.mipmap.send_icon,R.mipmap.food_icon,R.mipmap.me_icon,R.mipmap.leida_icon2,R.mipmap.send_icon2,R.mipmap.food_icon2,R.mipmap.me_icon2};
    @BindView(R.id.tab_tl_indicator)
    protected TabLayout mTlIndicator;
    @BindView(R.id.tab_vp)
    protected ViewPager mVp;

    @Override
    protected void processLogic() {
        // bindPresenter is called once here, and its result is attached with this activity as the
        // view.
        attachView(bindPresenter());

    }

    private void attachView(T presenter) {
        mPresenter=presenter;
        mPresenter.attachView(this);
    }


    protected abstract T bindPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on processLogic having set mPresenter earlier; otherwise this dereference has
        // nothing to detach.
        mPresenter.detachView();
    }


    protected abstract List<String> createTabTitles();

    protected abstract List<Fragment> createTabFragments();

    @Override
    protected void initWidget() {
        super.initWidget();

        setUpTabLayout();
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);

    }

    private void setUpTabLayout() {
        // Both lists must exist before the adapter is created, because the adapter reads
        // mFragmentList and mTitleList directly from the outer activity.
        mFragmentList=createTabFragments();
        mTitleList=createTabTitles();
        checkParamsIsRight();
        TabFragmentPageAdapter adapter=new TabFragmentPageAdapter(getSupportFragmentManager(),imageRes,this);
        //设置ViewPager
        mVp.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so with four tabs no
        // fragment is destroyed while switching.
        mVp.setOffscreenPageLimit(3);
        // setupWithViewPager creates one tab per adapter page, so the loop below sees as many tabs
        // as there are fragments and titles.
        mTlIndicator.setupWithViewPager(mVp);
        for(int i=0;i<mTlIndicator.getTabCount();i++){
            TabLayout.Tab  tab=mTlIndicator.getTabAt(i);
            // Replaces each tab's default content with the inflated icon-and-text layout; the
            // listener below depends on every tab having this custom view.
            tab.setCustomView(adapter.getTabView(i));
        }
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

    private void changeTabSelect(TabLayout.Tab tab) {
       View customView=tab.getCustomView();
        ImageView img=customView.findViewById(R.id.iv);
        TextView  text=customView.findViewById(R.id.tv);
        text.setTextColor(getResources().getColor(R.color.textselect));
       // The branch is chosen by comparing the displayed title text, so a title outside these four
       // only gets the text colour change.
       if(text.getText().toString().equals("生活资讯")){
           img.setImageResource(R.mipmap.leida_icon);
           StatusBarCompat.compat(this, R.color.colorPrimary);
       }else if(text.getText().toString().equals("常用偏方")){
           img.setImageResource(R.mipmap.send_icon2);
           StatusBarCompat.compat(this, R.color.colorPrimary);
       }else if(text.getText().toString().equals("热榜")){
           img.setImageResource(R.mipmap.food_icon2);
           StatusBarCompat.compat(this, R.color.colorPrimary);
       }else if(text.getText().toString().equals("我的")){
           // Unlike the other three titles, this branch leaves the status bar untouched.
           img.setImageResource(R.mipmap.me_icon2);
       }
    }
    private void changeTabNormal(TabLayout.Tab tab) {
        View customView=tab.getCustomView();
        ImageView img=customView.findViewById(R.id.iv);
        TextView  text=customView.findViewById(R.id.tv);
        text.setTextColor(getResources().getColor(R.color.translucent_text));
        if(text.getText().toString().equals("生活资讯")){
            img.setImageResource(R.mipmap.leida_icon2);
        }else if(text.getText().toString().equals("常用偏方")){
            img.setImageResource(R.mipmap.send_icon);
        }else if(text.getText().toString().equals("热榜")){
            img.setImageResource(R.mipmap.food_icon);
        }else if(text.getText().toString().equals("我的")){
            img.setImageResource(R.mipmap.me_icon);
        }
    }
    private void checkParamsIsRight(){
        if(mFragmentList==null||mTitleList==null){
            // Example: a subclass returning null for either list stops setup here, before any
            // adapter exists.
            throw new IllegalArgumentException("fragmentList or titleList doesn't have null");
        }else if(mFragmentList.size()!=mTitleList.size()){
            // Example: four fragments with three titles throws here, since getTabView would
            // otherwise read a missing title.
            throw new IllegalArgumentException("fragment and title size must equal");
        }
    }

    class TabFragmentPageAdapter extends FragmentPagerAdapter {
            private int[] imageRes;
            private Context mContext;
        public TabFragmentPageAdapter(FragmentManager fm,int[] imgRes,Context context) {
            super(fm);
            this.imageRes=imgRes;
            this.mContext=context;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With no page title, the default tab labels stay empty; the text comes only from the
            // custom views set in setUpTabLayout.
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        public View getTabView(int position){
            // Inflated without a parent so the view can be handed to a tab.
            View view= LayoutInflater.from(mContext).inflate(R.layout.activity_base_tab_item,null);
            TextView text=view.findViewById(R.id.tv);
            ImageView img=view.findViewById(R.id.iv);
            text.setText(mTitleList.get(position));
            img.setImageResource(imageRes[position]);
            // Only the first tab starts in the selected colour, matching the ViewPager's initial
            // page, since no selection event fires for it at setup.
            if(position==0){
                text.setTextColor(getResources().getColor(R.color.textselect));
            }
            return view;
        }

    }

}
