/*
 * Connects FileListInfoDetailActivity's title and content TextViews to their layout ids and sets
 * them back to null on unbind.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class FileListInfoDetailActivity_ViewBinding implements Unbinder {
  private FileListInfoDetailActivity target;

  @UiThread
  public FileListInfoDetailActivity_ViewBinding(FileListInfoDetailActivity target) {
    // Searches the decor view of the activity window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileListInfoDetailActivity_ViewBinding(FileListInfoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileListInfoDetailActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
