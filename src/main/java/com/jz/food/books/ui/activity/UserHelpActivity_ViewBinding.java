/*
 * Binds UserHelpActivity's WebView field to R.id.book_webView and clears it on unbind. Binding
 * throws if that id is missing or is not a WebView.
 */
package com.jz.food.books.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class UserHelpActivity_ViewBinding implements Unbinder {
  private UserHelpActivity target;

  public UserHelpActivity_ViewBinding(UserHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserHelpActivity_ViewBinding(UserHelpActivity target, View source) {
    this.target = target;

    target.book_webView =
        Utils.findRequiredViewAsType(source, R.id.book_webView, "field 'book_webView'",
            WebView.class);
  }

  @Override public void unbind() {
    UserHelpActivity target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_webView = null;
  }
}
