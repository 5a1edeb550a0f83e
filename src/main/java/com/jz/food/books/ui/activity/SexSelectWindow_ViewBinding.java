/*
 * Fills a SexSelectWindow's container, confirm button and its two option texts from the view tree,
 * and nulls them on unbind so the window holds no view references afterwards.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class SexSelectWindow_ViewBinding implements Unbinder {
  private SexSelectWindow target;

  public SexSelectWindow_ViewBinding(SexSelectWindow target) {
    this(target, target.getWindow().getDecorView());
  }

  public SexSelectWindow_ViewBinding(SexSelectWindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // field name goes into that error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'layout'", LinearLayout.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    target.txt_women = Utils.findRequiredViewAsType(source, R.id.txt_women, "field 'txt_women'", TextView.class);
    target.txt_man = Utils.findRequiredViewAsType(source, R.id.txt_man, "field 'txt_man'", TextView.class);
  }

  @Override
  public void unbind() {
    SexSelectWindow target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.mBtnConfirm = null;
    target.txt_women = null;
    target.txt_man = null;
  }
}
