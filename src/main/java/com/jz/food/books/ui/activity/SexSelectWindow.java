/*
 * Shows the pob_dialog layout as a pop-up screen. A touch event that no view consumes reaches
 * onTouchEvent, which finishes the activity. The pop layout and the two option texts have click
 * listeners that show a hint toast instead, so taps on them keep the screen open.
 */
package com.jz.food.books.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.ui.base.BaseActivity;

import java.util.Arrays;
import java.util.List;

public class SexSelectWindow extends BaseActivity {

    @BindView(R.id.pop_layout)
    LinearLayout layout;


    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;


    @BindView(R.id.txt_man)
    TextView txt_man;

    @BindView(R.id.txt_women)
    TextView txt_women;


    @Override
    protected void setUpToolbar(Toolbar toolbar) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected void initClick() {
        super.initClick();

        // The click listener makes the container consume its touches, so taps inside the pop-up do
        // not fall through to onTouchEvent and close it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
            }
        });


        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Like the container, each option text consumes its taps and answers with the same hint
        // toast rather than closing the screen.
        txt_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
            }
        });

        txt_women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private List<String> createMainDatas() {
        return Arrays.asList("黑龙江", "吉林", "辽宁");
    }


    // 点击窗口外部关闭窗口
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This only sees events that no child consumed. Every action, starting with the first
        // ACTION_DOWN, closes the screen, and returning true marks the event handled.
        finish();
        return true;
    }

    private void setUpListener() {

    }

    private void setUpData() {

    }

    @Override
    protected int getContentId() {
        return R.layout.pob_dialog;
    }
}
