/*
 * Wires FeedBackActivity's five widget fields to views in its layout, and unbind sets them back to
 * null, after which the binding cannot be used again.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no source given, the activity window's decor view is searched, so the content view has
    // to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, rather than leaving the field null.
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.tx_inputsize = Utils.findRequiredViewAsType(source, R.id.tx_inputsize, "field 'tx_inputsize'", TextView.class);
    target.user_title = Utils.findRequiredViewAsType(source, R.id.user_title, "field 'user_title'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nick = null;
    target.et_tel = null;
    target.tx_inputsize = null;
    target.user_title = null;
    target.btn_submit = null;
  }
}
