/*
 * Assigns UpdatePhoneDescActivity's text_phone from the view with that id and nulls it in unbind.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class UpdatePhoneDescActivity_ViewBinding implements Unbinder {
  private UpdatePhoneDescActivity target;

  public UpdatePhoneDescActivity_ViewBinding(UpdatePhoneDescActivity target) {
    // Uses the window's decor view as lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneDescActivity_ViewBinding(UpdatePhoneDescActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a TextView.
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneDescActivity target = this.target;
    // Nulling target on the first call makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_phone = null;
  }
}
