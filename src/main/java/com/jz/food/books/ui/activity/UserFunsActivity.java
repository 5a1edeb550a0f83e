/*
 * Shows two swipeable pages of UserFunsFragment, built with the arguments "1" and "2" and labelled
 * 我的关注 (following) and 我的粉丝 (followers), under a TabLayout whose tabs use a custom view with a
 * text and an indicator. The starting page comes from the "type" string, which is read from saved
 * state or the launching intent and saved again on recreation. Selecting a tab recolours its view,
 * shows its indicator and copies its label into the header and the search box hint. Unselecting a
 * tab greys it back.
 */
package com.jz.food.books.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.jz.food.books.ui.fragment.UserFunsFragment;

import java.util.ArrayList;
import java.util.List;

public class UserFunsActivity extends BaseMVPActivity<UserContract.Presenter>
    implements UserContract.View {

  @BindView(R.id.tab_vp) ViewPager mVp;
  @BindView(R.id.tab_tl_indicator) TabLayout mTlIndicator;

  @BindView(R.id.user_title) TextView user_title;

  @BindView(R.id.et_tel) EditText et_tel;

  /**
   * Filled by setUpAdapter before the adapter is attached. The inner adapter reads both lists
   * directly, so index i of each list describes the same tab.
   */
  private List<Fragment> mFragmentList;
  private List<String> mTitleList;

  /**
   * Page selector as a 1-based numeric string: "1" opens page 0 and "2" opens page 1.
   */
  private String type;

  @Override protected UserContract.Presenter bindPresenter() {
    return new UserPresenter();
  }

  @Override protected void setUpToolbar(Toolbar toolbar) {
    super.setUpToolbar(toolbar);
  }

  /**
   * Saved state takes priority over the intent, so after recreation the page chosen at first
   * launch is restored.
   */
  @Override protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    if (savedInstanceState != null) {
      type = savedInstanceState.getString("type");
    } else {
      type = getIntent().getStringExtra("type");
    }
  }

  /**
   * The order here fixes the page order, and it must match createTabTitles index for index.
   */
  protected List<Fragment> createTabFragments() {
    List<Fragment> fragments = new ArrayList<>();

    fragments.add(UserFunsFragment.newInstance("1"));
    fragments.add(UserFunsFragment.newInstance("2"));

    return fragments;
  }

  protected List<String> createTabTitles() {
    List<String> titles = new ArrayList<>();
    titles.add("我的关注");
    titles.add("我的粉丝");
    return titles;
  }

  @Override protected void initClick() {
    super.initClick();

  }

  /**
   * setUpAdapter reads type, so initData must already have run.
   */
  @Override protected void initWidget() {
    super.initWidget();
    setUpAdapter();
  }

  @Override public void complete() {

  }

  @Override public void finishResult(ResultBean resultBean, int action) {

  }

  @Override public void finishResult(UserInfo userInfo) {

  }

  @Override public void showError() {

  }

  /**
   * Attaches the pager first, then links the tabs, then replaces each tab's view.
   * setupWithViewPager creates the tabs from the adapter, so custom views can only be set after it
   * has run.
   */
  private void setUpAdapter() {
    mFragmentList = createTabFragments();
    mTitleList = createTabTitles();
    TabFragmentPageAdapter adapter =
        new TabFragmentPageAdapter(getSupportFragmentManager(), this);
    mVp.setAdapter(adapter);
    // There are only two pages, so a limit of 3 keeps both fragments alive while swiping.
    mVp.setOffscreenPageLimit(3);
    mTlIndicator.setupWithViewPager(mVp);
    // 需要包含多个选项卡图标时
    for (int i = 0; i < mTlIndicator.getTabCount(); i++) {
      TabLayout.Tab tab = mTlIndicator.getTabAt(i);
      tab.setCustomView(adapter.getTabView(i));
    }
    // This listener only restyles the tab views. The pager is moved by the link that
    // setupWithViewPager created.
    mTlIndicator.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        changeTabSelect(tab);
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
        changeTabNormal(tab);
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // Maps the 1-based type to a page index; for example, "2" gives 1. If that page differs from
    // the current one, the tab link selects tab 1 and changeTabSelect updates the title and hint.
    // type must parse as an integer.
    mVp.setCurrentItem(Integer.valueOf(type) - 1);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putString("type", type);
  }

  /**
   * Reads its pages from the outer activity's lists rather than keeping its own copy, so those
   * lists must be set before the adapter is queried.
   */
  class TabFragmentPageAdapter extends FragmentPagerAdapter {
    private Context mContext;

    public TabFragmentPageAdapter(FragmentManager fm, Context context) {
      super(fm);
      mContext = context;
    }

    @Override public Fragment getItem(int i) {
      return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
      return mFragmentList.size();
    }

    /**
     * Returns null because each tab's label is drawn by the custom view from getTabView, not by
     * TabLayout's own text.
     */
    @Override
    public CharSequence getPageTitle(int position) {
      return null;
    }

    /**
     * Builds one tab's custom view. Position 0 starts highlighted, with dark text and a visible
     * indicator, because the pager begins on page 0 before setCurrentItem runs.
     */
    public View getTabView(int position) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.activity_follow_tab_item, null);
      TextView tv = view.findViewById(R.id.tv);
      ImageView iv = view.findViewById(R.id.iv);
      tv.setText(mTitleList.get(position));
      if (position == 0) {
        tv.setTextColor(getResources().getColor(R.color.black18));
        iv.setVisibility(View.VISIBLE);
      } else {
        tv.setTextColor(getResources().getColor(R.color.gray_a6));
        iv.setVisibility(View.INVISIBLE);
      }

      return view;
    }
  }

  /**
   * Highlights the tab and copies its label into the header and the search hint. For example, 我的粉丝
   * produces the hint 搜索我的粉丝.
   */
  private void changeTabSelect(TabLayout.Tab tab) {
    View view = tab.getCustomView();
    ImageView iv = view.findViewById(R.id.iv);
    TextView tv = view.findViewById(R.id.tv);
    tv.setTextColor(getResources().getColor(R.color.black18));
    iv.setVisibility(View.VISIBLE);

    user_title.setText(tv.getText());
    et_tel.setHint("搜索" + tv.getText());
  }

  /**
   * Undoes only the styling set by changeTabSelect. The header and hint keep the text of the last
   * selected tab.
   */
  private void changeTabNormal(TabLayout.Tab tab) {
    View view = tab.getCustomView();
    ImageView iv = view.findViewById(R.id.iv);
    TextView tv = view.findViewById(R.id.tv);
    tv.setTextColor(getResources().getColor(R.color.gray_a6));
    iv.setVisibility(View.INVISIBLE);
  }

  /**
   * Takes a View so it matches a click-handler signature, and closes the screen.
   */
  public void back(View view) {
    finish();
  }

  @Override
  protected int getContentId() {
    return R.layout.activity_user_funs;
  }
}
