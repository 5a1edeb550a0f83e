/*
 * Butter Knife binding for WebDetailActivity: the constructors find the web container layout by id
 * in the given view, or in the window's decor view by default, and assign it to the activity.
 * unbind clears that field and the stored target.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class WebDetailActivity_ViewBinding implements Unbinder {
  private WebDetailActivity target;

  public WebDetailActivity_ViewBinding(WebDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebDetailActivity_ViewBinding(WebDetailActivity target, View source) {
    this.target = target;

    target.ly_detail_web = Utils.findRequiredViewAsType(source, R.id.ly_detail_web, "field 'ly_detail_web'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebDetailActivity target = this.target;
    // A second call sees the target already nulled and throws, so bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_detail_web = null;
  }
}
