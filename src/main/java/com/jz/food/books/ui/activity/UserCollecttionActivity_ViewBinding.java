/*
 * Fills UserCollecttionActivity's seven @BindView fields from the views found by id, and sets all
 * seven back to null in unbind.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserCollecttionActivity_ViewBinding implements Unbinder {
  private UserCollecttionActivity target;

  public UserCollecttionActivity_ViewBinding(UserCollecttionActivity target) {
    // The window's decor view is the lookup root here, so the activity's content layout must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UserCollecttionActivity_ViewBinding(UserCollecttionActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view
    // found has another class.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.userDesc, "field 'userDesc'", TextView.class);
    target.userinfo_go = Utils.findRequiredViewAsType(source, R.id.userinfo_go, "field 'userinfo_go'", ImageView.class);
    // The avatar view must be a RoundedImageView; a plain ImageView under this id fails the type
    // check.
    target.my_image_icon = Utils.findRequiredViewAsType(source, R.id.my_image_icon, "field 'my_image_icon'", RoundedImageView.class);
    target.my_walletTxt = Utils.findRequiredViewAsType(source, R.id.my_walletTxt, "field 'my_walletTxt'", TextView.class);
    target.my_followTxt = Utils.findRequiredViewAsType(source, R.id.my_followTxt, "field 'my_followTxt'", TextView.class);
    target.my_fansTxt = Utils.findRequiredViewAsType(source, R.id.my_fansTxt, "field 'my_fansTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCollecttionActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the header views.
    target.userName = null;
    target.userDesc = null;
    target.userinfo_go = null;
    target.my_image_icon = null;
    target.my_walletTxt = null;
    target.my_followTxt = null;
    target.my_fansTxt = null;
  }
}
