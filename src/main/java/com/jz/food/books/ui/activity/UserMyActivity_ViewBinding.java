/*
 * Butter Knife binding for UserMyActivity. The constructors look up seven views by id in the given
 * view, which defaults to the window's decor view, and assign them to the activity's
 * package-visible fields. unbind nulls the same seven fields. The view types used here must match
 * the widgets in the layout, because findRequiredViewAsType casts to the given class and fails if
 * the id is missing.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserMyActivity_ViewBinding implements Unbinder {
  private UserMyActivity target;

  public UserMyActivity_ViewBinding(UserMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup names its field in the message it passes, so a missing id or wrong widget type in
   * the layout reports which field could not be bound.
   */
  public UserMyActivity_ViewBinding(UserMyActivity target, View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.userDesc, "field 'userDesc'", TextView.class);
    target.userinfo_go = Utils.findRequiredViewAsType(source, R.id.userinfo_go, "field 'userinfo_go'", ImageView.class);
    target.my_image_icon = Utils.findRequiredViewAsType(source, R.id.my_image_icon, "field 'my_image_icon'", RoundedImageView.class);
    target.my_walletTxt = Utils.findRequiredViewAsType(source, R.id.my_walletTxt, "field 'my_walletTxt'", TextView.class);
    target.my_followTxt = Utils.findRequiredViewAsType(source, R.id.my_followTxt, "field 'my_followTxt'", TextView.class);
    target.my_fansTxt = Utils.findRequiredViewAsType(source, R.id.my_fansTxt, "field 'my_fansTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    UserMyActivity target = this.target;
    // The stored target doubles as a guard: it is set to null on the first unbind, so a repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the bindings are
    // released.
    target.userName = null;
    target.userDesc = null;
    target.userinfo_go = null;
    target.my_image_icon = null;
    target.my_walletTxt = null;
    target.my_followTxt = null;
    target.my_fansTxt = null;
  }
}
