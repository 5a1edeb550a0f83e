/*
 * Binds the balance text, the withdraw button and the six amount check boxes of a TiXianActivity
 * by view id. It nulls all eight on unbind, so the activity stops referencing its views.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // The one-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(TiXianActivity target, View source) {
    this.target = target;

    // Each call throws when the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.btn_tixian = Utils.findRequiredViewAsType(source, R.id.btn_tixian, "field 'btn_tixian'", Button.class);
    target.rb_5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb_5'", CheckBox.class);
    target.rb_10 = Utils.findRequiredViewAsType(source, R.id.rb_10, "field 'rb_10'", CheckBox.class);
    target.rb_50 = Utils.findRequiredViewAsType(source, R.id.rb_50, "field 'rb_50'", CheckBox.class);
    target.rb_100 = Utils.findRequiredViewAsType(source, R.id.rb_100, "field 'rb_100'", CheckBox.class);
    target.rb_200 = Utils.findRequiredViewAsType(source, R.id.rb_200, "field 'rb_200'", CheckBox.class);
    target.rb_300 = Utils.findRequiredViewAsType(source, R.id.rb_300, "field 'rb_300'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.btn_tixian = null;
    target.rb_5 = null;
    target.rb_10 = null;
    target.rb_50 = null;
    target.rb_100 = null;
    target.rb_200 = null;
    target.rb_300 = null;
  }
}
