/*
 * Shows one of three fixed texts with a matching toolbar title, chosen by the int extra "deal"
 * that startTextActivity puts on the intent. The presenter callbacks are left empty, so the screen
 * only displays text.
 */
package com.jz.food.books.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jz.food.books.R;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.SystemBarUtils;

public class TextActivity extends BaseMVPActivity<UserContract.Presenter>
		implements UserContract.View {

	private TextView textView;
	private String tag = "UpdateNickActivity";
	int deal;

	@Override
	protected UserContract.Presenter bindPresenter() {
		return new UserPresenter();
	}

	@Override
	protected int getContentId() {
		return R.layout.activity_text;
	}

	/**
	 * Pass 1 for the user agreement, 2 for the permission rules, or 0 for the privacy policy.
	 */
	public static void startTextActivity(Context context, int f) {
		Intent i = new Intent(context, TextActivity.class);
		i.putExtra("deal", f);
		context.startActivity(i);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		textView = findViewById(R.id.txt_saoma);
		deal = getIntent().getIntExtra("deal", 0);
		// A missing extra reads as 0 and shows the privacy policy; any value other than 0, 1 or 2
		// leaves the text untouched.
		if (deal != 0) {
			if (deal == 1) {

				textView.setText(R.string.user_deal);

			} else if(deal==2) {

				textView.setText(R.string.permission_text);
			}
		} else {

			textView.setText(R.string.privacy_policy);
		}
	}

	private void initView() {
	}

	@Override
	public void complete() {

	}

	@Override
	public void finishResult(ResultBean bean, int from_flag) {

	}

	@Override
	protected void initWidget() {
		super.initWidget();
	}

	@Override
	protected void setUpToolbar(Toolbar toolbar) {
		// Clearing the action-bar title leaves tv_title as the only visible title. The titles read
		// service agreement, permission rules and privacy policy; if deal is still 0 here, the
		// privacy-policy title is used.
		getSupportActionBar().setTitle("");
		TextView textView = toolbar.findViewById(R.id.tv_title);
		if (deal != 0) {
			if (deal == 1) {

				textView.setText("服务使用协议");

			} else if(deal==2) {

				textView.setText("权限使用规则");
			}
		} else {

			textView.setText("隐私政策");
		}



		SystemBarUtils.transparentStatusBar(this);
	}

	@Override
	protected void initClick() {
		super.initClick();

	}

	@Override
	protected void processLogic() {
		super.processLogic();

	}

	@Override
	public void showError() {

	}

	@Override
	public void finishResult(UserInfo info) {

	}

}
