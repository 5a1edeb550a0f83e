/*
 * Splash screen that sends the user on to MainActivity once the privacy dialog has been accepted.
 * The accepted state is kept in the shared preference "deal": when it is already true the screen
 * jumps straight on. Otherwise a dialog must be agreed to, which stores true and jumps, or
 * declined, which finishes this activity. canJumpImmediately is cleared in onPause and gates each
 * jump, and handleMsg offers a second route to the main screen for a timeout message.
 */
package com.jz.food.books.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.jz.food.books.R;
import com.jz.food.books.ShareDB;
import com.jz.food.books.TToast;
import com.jz.food.books.WeakHandler;
import com.jz.food.books.ui.dialog.PrivacyPlicyDialog;

public class SplashActivity extends Activity implements WeakHandler.IHandler  {

	private FrameLayout mSplashContainer;
	private static final int AD_TIME_OUT = 5500;
	private static final int MSG_GO_MAIN = 1;
	private final WeakHandler mHandler = new WeakHandler(this);
	private boolean mHasLoaded = false;
	private boolean canJumpImmediately = true;
	private PrivacyPlicyDialog privacyPlicyDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splash);
		mSplashContainer = findViewById(R.id.splash_container);

		if(ShareDB.getInstance().getPreferences().getBoolean("deal",false)){

			if (canJumpImmediately) {
				jumpWhenCanClick();
			}
		}else {
			privacyPlicyDialog = new PrivacyPlicyDialog(SplashActivity.this, new PrivacyPlicyDialog.OnClickLLKListener() {
				@Override
				public void onAgree() {
					// commit writes synchronously, so the flag is stored before the jump and the
					// dialog is skipped on the next launch.
					ShareDB.getInstance().getPreferences().edit().putBoolean("deal",true).commit();
					privacyPlicyDialog.dismiss();
					if (canJumpImmediately) {
						jumpWhenCanClick();
					}
				}

				@Override
				public void onDisagree() {

					privacyPlicyDialog.dismiss();
					finish();
				}
			});
//禁用back键
			privacyPlicyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
									 KeyEvent event) {
					// Consuming the first back press keeps the dialog open, so the user has to
					// pick agree or disagree.
					if (keyCode == KeyEvent.KEYCODE_BACK
							&& event.getRepeatCount() == 0) {
						return true;
					}else {
						return false;
					}

				}
			});

			// Posting to the main looper defers show() until after onCreate has returned.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					privacyPlicyDialog.show();

				}
			});
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void goToMainActivity() {
		mSplashContainer.removeAllViews();
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(intent);
		SplashActivity.this.finish();
	}

	private void showToast(final String msg) {
		TToast.show(this,msg);
	}

	@Override
	public void handleMsg(Message msg) {
		switch (msg.what) {
			case MSG_GO_MAIN:
				// The toast reads roughly "ad timed out, going to the main page"; it fires only
				// while mHasLoaded is false.
				if (!mHasLoaded) {
					showToast("广告已超时，跳到主页面");
					goToMainActivity();
				}
				break;
		}
	}

	/**
	 * 点击后跳转
	 */
	private void jumpWhenCanClick() {
		// Jumps only while the activity has not been paused. Otherwise it re-arms the flag so that
		// the next call jumps.
		if (canJumpImmediately) {
			startActivity(new Intent(SplashActivity.this, MainActivity.class));
			this.finish();
		} else {
			canJumpImmediately = true;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		canJumpImmediately = false;
	}
}
