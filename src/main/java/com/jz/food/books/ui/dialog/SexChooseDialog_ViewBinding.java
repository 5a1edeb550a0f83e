/*
 * Binds SexChooseDialog's views: it looks up four views by id, sets the three annotated fields,
 * and sends every click to the dialog's onClick through a debouncing listener. unbind undoes all
 * of this once: it clears the fields and listeners so the views no longer point back at the
 * dialog.
 */
package com.jz.food.books.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.food.books.R;

public class SexChooseDialog_ViewBinding implements Unbinder {
  private SexChooseDialog target;

  private View ivCloseView;

  private View weichatView;

  private View checkYuEView;

  private View enterMoneyView;

  public SexChooseDialog_ViewBinding(SexChooseDialog target) {
    // Looks views up in the decor view, so the content view must already be set; findRequiredView
    // fails if the layout lacks an id.
    this(target, target.getWindow().getDecorView());
  }

  public SexChooseDialog_ViewBinding(final SexChooseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops clicks that follow another too quickly, so a fast double tap
    // on confirm posts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weichat, "field 'weichat' and method 'onClick'");
    target.weichat = Utils.castView(view, R.id.weichat, "field 'weichat'", CheckBox.class);
    weichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_yu_e, "field 'check_yu_e' and method 'onClick'");
    target.check_yu_e = Utils.castView(view, R.id.check_yu_e, "field 'check_yu_e'", CheckBox.class);
    checkYuEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // enter_money has no field in the dialog, only a click handler; the view is kept here so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.enter_money, "method 'onClick'");
    enterMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SexChooseDialog target = this.target;
    // A null target means unbind already ran, so a second call fails loudly here rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.weichat = null;
    target.check_yu_e = null;

    // Removing the listeners stops later taps from reaching a dialog whose fields are now null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    weichatView.setOnClickListener(null);
    weichatView = null;
    checkYuEView.setOnClickListener(null);
    checkYuEView = null;
    enterMoneyView.setOnClickListener(null);
    enterMoneyView = null;
  }
}
