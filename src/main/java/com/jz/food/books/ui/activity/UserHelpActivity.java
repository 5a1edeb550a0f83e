/*
 * Shows a read-only help page. The toolbar title is set to 使用帮助 (usage help), the status bar is
 * made transparent, and processLogic loads a bundled HTML asset into the WebView. Every presenter
 * contract callback is empty, so nothing from UserPresenter changes this screen.
 */
package com.jz.food.books.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.SystemBarUtils;

public class UserHelpActivity extends BaseMVPActivity<UserContract.Presenter>
    implements UserContract.View {

  @BindView(R.id.book_webView) WebView book_webView;
  private String tag = "UpdateNickActivity";

  @Override protected void initData(Bundle savedInstanceState) {

  }

  @Override protected UserContract.Presenter bindPresenter() {
    return new UserPresenter();
  }

  @Override protected void initWidget() {
    super.initWidget();
  }

  @Override
  protected int getContentId() {
    return R.layout.activity_book_statement;
  }

  @Override
  protected void setUpToolbar(Toolbar toolbar) {
    // Clears the action bar's own title so that only the custom tv_title text shows.
    getSupportActionBar().setTitle("");
    TextView tv_title = toolbar.findViewById(R.id.tv_title);
    tv_title.setText("使用帮助");
    SystemBarUtils.transparentStatusBar(this);
  }

  @Override protected void initClick() {
    super.initClick();

  }

  private void initView() {

  }

  @Override protected void processLogic() {
    super.processLogic();
    book_webView.loadUrl("file:///android_asset/statement-copyright.html");
  }

  @Override public void complete() {

  }

  @Override public void finishResult(ResultBean resultBean, int action) {

  }

  @Override public void finishResult(UserInfo userInfo) {

  }

  @Override public void showError() {

  }
}
