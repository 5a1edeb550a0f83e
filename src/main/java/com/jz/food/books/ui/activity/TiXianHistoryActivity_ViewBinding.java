/*
 * Binds the nickname EditText and the confirm text of a TiXianHistoryActivity by id, throwing if
 * either is missing or of the wrong type. It clears both on unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class TiXianHistoryActivity_ViewBinding implements Unbinder {
  private TiXianHistoryActivity target;

  public TiXianHistoryActivity_ViewBinding(TiXianHistoryActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianHistoryActivity_ViewBinding(TiXianHistoryActivity target, View source) {
    this.target = target;

    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.btn_enter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btn_enter'", TextView.class);
  }

  @Override
  public void unbind() {
    TiXianHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nick = null;
    target.btn_enter = null;
  }
}
