/*
 * Butter Knife binding for UserMessageActivity: the constructors find the pager and tab layout by
 * id inside the given view and assign them to the activity's fields, and unbind clears them. The
 * one-argument constructor searches the window's decor view.
 */
package com.jz.food.books.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jz.food.books.R;

public class UserMessageActivity_ViewBinding implements Unbinder {
  private UserMessageActivity target;

  public UserMessageActivity_ViewBinding(UserMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserMessageActivity_ViewBinding(UserMessageActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mVp'", ViewPager.class);
    target.mTlIndicator = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTlIndicator'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UserMessageActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails loudly instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTlIndicator = null;
  }
}
