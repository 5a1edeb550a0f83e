/*
 * Butter Knife binding for UserWalletActivity: the constructors find the balance text, withdraw
 * button and history row by id in the given view, or in the window's decor view by default, and
 * assign them to the activity. unbind clears all three fields.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class UserWalletActivity_ViewBinding implements Unbinder {
  private UserWalletActivity target;

  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserWalletActivity_ViewBinding(UserWalletActivity target, View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.btn_tixian = Utils.findRequiredViewAsType(source, R.id.btn_tixian, "field 'btn_tixian'", Button.class);
    target.rl_red_history = Utils.findRequiredViewAsType(source, R.id.rl_red_history, "field 'rl_red_history'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserWalletActivity target = this.target;
    // target is nulled on the first call, so this check makes a second unbind throw instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.btn_tixian = null;
    target.rl_red_history = null;
  }
}
