/*
 * Binds four views of a FoodinfoDetailActivity layout into the activity's fields and clears them
 * again. The one-argument constructor looks them up under the window's decor view, while the
 * two-argument one searches the given source view. Each lookup must find a view of the stated
 * type.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class FoodinfoDetailActivity_ViewBinding implements Unbinder {
  private FoodinfoDetailActivity target;

  public FoodinfoDetailActivity_ViewBinding(FoodinfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodinfoDetailActivity_ViewBinding(FoodinfoDetailActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_bookshelf, "field 'mRecycleView'", RecyclerView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodinfoDetailActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind() on the same binding throws
    // instead of nulling again. Each binding therefore pairs with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.iv_image = null;
    target.tv_name = null;
    target.tv_desc = null;
  }
}
