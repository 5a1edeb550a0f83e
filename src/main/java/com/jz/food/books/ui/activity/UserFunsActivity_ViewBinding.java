/*
 * Binds the four annotated view fields of UserFunsActivity to the views with matching ids, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jz.food.books.R;

public class UserFunsActivity_ViewBinding implements Unbinder {
  private UserFunsActivity target;

  public UserFunsActivity_ViewBinding(UserFunsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserFunsActivity_ViewBinding(UserFunsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout without these ids therefore stops binding here.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mVp'", ViewPager.class);
    target.mTlIndicator =
        Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTlIndicator'",
            TabLayout.class);
    target.user_title =
        Utils.findRequiredViewAsType(source, R.id.user_title, "field 'user_title'",
            TextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'",
        EditText.class);
  }

  @Override public void unbind() {
    UserFunsActivity target = this.target;
    // A second unbind throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTlIndicator = null;
    target.user_title = null;
    target.et_tel = null;
  }
}
