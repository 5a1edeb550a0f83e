/*
 * Binds FileListInfoActivity's single RecyclerView field, mRecycleView, from the rv_bookshelf id
 * and clears it on unbind.
 */
package com.jz.food.books.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class FileListInfoActivity_ViewBinding implements Unbinder {
  private FileListInfoActivity target;

  @UiThread
  public FileListInfoActivity_ViewBinding(FileListInfoActivity target) {
    // Defaults to searching the window's decor view, which holds the activity's content once it is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileListInfoActivity_ViewBinding(FileListInfoActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_bookshelf, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileListInfoActivity target = this.target;
    // Unbinding twice throws, since the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
