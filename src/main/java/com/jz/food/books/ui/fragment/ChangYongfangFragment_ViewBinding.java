/*
 * Finds the required recycle_view in the source view and assigns it to
 * ChangYongfangFragment.mRecycleView, following Butter Knife's binding pattern; unbind nulls it
 * again.
 */
package com.jz.food.books.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class ChangYongfangFragment_ViewBinding implements Unbinder {
  private ChangYongfangFragment target;

  public ChangYongfangFragment_ViewBinding(ChangYongfangFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangYongfangFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
