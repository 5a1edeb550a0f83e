/*
 * Binds UserInfoActivity's ten annotated view fields to their layout ids, in field order, and
 * nulls them all on unbind. The one-argument constructor looks them up under the activity window's
 * decor view. The two-argument form accepts any root view that holds the same ids.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // requested type. The first missing view therefore stops binding, and the fields after it stay
    // unset.
    target.rel_head_icon =
        Utils.findRequiredViewAsType(source, R.id.rel_head_icon, "field 'rel_head_icon'",
            RelativeLayout.class);
    target.rel_nick =
        Utils.findRequiredViewAsType(source, R.id.rel_nick, "field 'rel_nick'",
            RelativeLayout.class);
    target.rel_sex = Utils.findRequiredViewAsType(source, R.id.rel_sex, "field 'rel_sex'",
        RelativeLayout.class);
    target.rel_phone =
        Utils.findRequiredViewAsType(source, R.id.rel_phone, "field 'rel_phone'",
            RelativeLayout.class);
    target.rel_desc = Utils.findRequiredViewAsType(source, R.id.rel_desc, "field 'rel_desc'",
        RelativeLayout.class);
    target.my_image_icon =
        Utils.findRequiredViewAsType(source, R.id.my_image_icon, "field 'my_image_icon'",
            RoundedImageView.class);
    target.nickname =
        Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.bang_iphone =
        Utils.findRequiredViewAsType(source, R.id.bang_iphone, "field 'bang_iphone'",
            TextView.class);
    target.user_desc =
        Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'user_desc'", TextView.class);
  }

  @Override public void unbind() {
    UserInfoActivity target = this.target;
    // Unbinding twice throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity holds no references to these views and must not use them.
    target.rel_head_icon = null;
    target.rel_nick = null;
    target.rel_sex = null;
    target.rel_phone = null;
    target.rel_desc = null;
    target.my_image_icon = null;
    target.nickname = null;
    target.sex = null;
    target.bang_iphone = null;
    target.user_desc = null;
  }
}
