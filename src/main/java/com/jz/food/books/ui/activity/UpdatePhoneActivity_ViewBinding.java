/*
 * Assigns UpdatePhoneActivity's two EditText fields and two Button fields from the views with the
 * same ids, and nulls all four in unbind.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view found is not of the
    // stated class.
    target.et_usertel = Utils.findRequiredViewAsType(source, R.id.et_usertel, "field 'et_usertel'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.btn_sign_up = Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'btn_sign_up'", Button.class);
    target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", Button.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // target is cleared on the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.et_usertel = null;
    target.et_password = null;
    target.btn_sign_up = null;
    target.get_code = null;
  }
}
