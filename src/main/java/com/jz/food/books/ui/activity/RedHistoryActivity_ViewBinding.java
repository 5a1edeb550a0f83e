/*
 * Binds seven views of the RedHistoryActivity layout into the activity's package-visible fields
 * and clears them again. The one-argument constructor searches under the window's decor view, and
 * the two-argument one searches the given source view. Each lookup must find a view with that id
 * and type. unbind() clears the stored target before nulling the fields.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jz.food.books.R;

public class RedHistoryActivity_ViewBinding implements Unbinder {
  private RedHistoryActivity target;

  public RedHistoryActivity_ViewBinding(RedHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedHistoryActivity_ViewBinding(RedHistoryActivity target, View source) {
    this.target = target;

    // These assignments run inside the constructor, so the pager, tab strip and text views are all
    // set as soon as the binding object exists.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mVp'", ViewPager.class);
    target.mTlIndicator = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTlIndicator'", TabLayout.class);
    target.user_title = Utils.findRequiredViewAsType(source, R.id.user_title, "field 'user_title'", TextView.class);
    target.tv_money1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tv_money1'", TextView.class);
    target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
    target.tv_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
  }

  @Override
  public void unbind() {
    RedHistoryActivity target = this.target;
    // A null target means this binding has already been unbound, so calling unbind() twice throws
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTlIndicator = null;
    target.user_title = null;
    target.tv_money1 = null;
    target.tv_money2 = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
  }
}
