/*
 * Bottom dialog that offers two mutually exclusive checkboxes, stores the choice as "1" or "2",
 * and on confirm posts a RecommendBookEvent with that choice on RxBus, then dismisses. ButterKnife
 * binds the views and click handler in onCreate, and they are unbound when the window detaches.
 */
package com.jz.food.books.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jz.food.books.R;
import com.jz.food.books.RxBus;
import com.jz.food.books.event.RecommendBookEvent;

public class SexChooseDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.weichat)
    CheckBox weichat;

    @BindView(R.id.check_yu_e)
    CheckBox check_yu_e;

    private Unbinder unbinder;

    private String payType;//1余额，2微信

    public SexChooseDialog(Context context) {
        super(context, R.style.MyDialogStyleBottom2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex_choose);
        // Must follow setContentView, since the binding looks views up in the window's decor view.
        unbinder = ButterKnife.bind(this);
        setUpWindow();



    }

    private void setUpWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();//获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0;
        // The default is set in onCreate before any click, so confirming without a selection posts
        // "2".
        payType="2";
    }

    /**
     * The two checkboxes act as a radio pair: each tap checks its own box and clears the other, so
     * tapping an already checked box leaves it checked.
     */
    @OnClick({R.id.check_yu_e,R.id.enter_money,R.id.weichat,R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_yu_e:
                check_yu_e.setChecked(true);
                weichat.setChecked(false);
                payType="1";
                break;

            case R.id.weichat:
                check_yu_e.setChecked(false);
                weichat.setChecked(true);
                payType="2";
                break;

            case R.id.enter_money:
                // Posts before dismissing, so subscribers always get the choice current at the
                // time of the tap.
                RxBus.getInstance().post(new RecommendBookEvent(payType));
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;

        }

    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbind throws IllegalStateException if it runs a second time, so a repeat detach after
        // one unbind would throw.
        unbinder.unbind();
    }
}
