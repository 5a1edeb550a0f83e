/*
 * Looks up the pop-up's container, confirm button, cancel text and wheel picker in a
 * SexSelectWindow2's view tree and writes them into its fields, then clears them again on unbind.
 * Construct it before those fields are used, and call unbind at most once.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;
import com.wx.wheelview.widget.WheelView;

public class SexSelectWindow2_ViewBinding implements Unbinder {
  private SexSelectWindow2 target;

  public SexSelectWindow2_ViewBinding(SexSelectWindow2 target) {
    // With only the target given, the window's decor view is the search root, so every bound view
    // must be inside that window.
    this(target, target.getWindow().getDecorView());
  }

  public SexSelectWindow2_ViewBinding(SexSelectWindow2 target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'layout'", LinearLayout.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'mWheelView'", WheelView.class);
  }

  @Override
  public void unbind() {
    SexSelectWindow2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.mBtnConfirm = null;
    target.tv_cancle = null;
    target.mWheelView = null;
  }
}
