/*
 * Connects UpdateNickActivity's et_nick and btn_enter fields to the views with matching ids, and
 * clears both fields again in unbind.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class UpdateNickActivity_ViewBinding implements Unbinder {
  private UpdateNickActivity target;

  public UpdateNickActivity_ViewBinding(UpdateNickActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNickActivity_ViewBinding(UpdateNickActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the requested class, and
    // names the field in the message.
    target.et_nick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'et_nick'", EditText.class);
    target.btn_enter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btn_enter'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateNickActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nick = null;
    target.btn_enter = null;
  }
}
