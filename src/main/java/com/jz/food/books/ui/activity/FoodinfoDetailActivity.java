/*
 * Shows one Food: its name, info text, an image picked by resource name, and a list of its Exfood
 * entries in a FoodDetailAdapter. initData restores the Food from the saved state or the intent,
 * both under the key "comic", and fills every view there; onSaveInstanceState puts it back under
 * the same key. Taps on list items are received but do nothing.
 */
package com.jz.food.books.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.Comic;
import com.jz.food.books.model.Exfood;
import com.jz.food.books.model.Food;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.SystemBarUtils;
import com.jz.food.books.widget.NoScrollGridLayoutManager;
import com.jz.food.books.widget.adapter.BaseRecyclerAdapter;
import com.jz.food.books.widget.adapter.FoodDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoodinfoDetailActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View {


    private static String category;
    private int count;
    /**
     * Set in initData before any view is filled; the key is "comic" although the value is a Food,
     * so the launching screen has to use that key.
     */
    private Food food;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    public List<Comic> listStr;

    @BindView(R.id.rv_bookshelf)
    RecyclerView mRecycleView;
    private int id = 1;

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        listStr = new ArrayList<>();

        if (savedInstanceState != null) {
            food = (Food) savedInstanceState.getSerializable("comic");
        } else {
            Intent intent = getIntent();
            food = (Food) intent.getSerializableExtra("comic");
        }

        // If neither source held a Food, food is null and the first access here throws a
        // NullPointerException.
        tv_name.setText(food.name);
        tv_desc.setText(food.info);

        // food.image is a mipmap name, not an id; getResId converts it at runtime.
        iv_image.setImageResource(getResId(food.image, FoodinfoDetailActivity.this));

        // Rows come from the nested list food.exfoods.exfood, so a null exfoods would throw here.
        List<Exfood> list = food.exfoods.exfood;
        FoodDetailAdapter mAdapter = new FoodDetailAdapter(this, R.layout.item_food_detail);
        NoScrollGridLayoutManager gridLayoutManager = new NoScrollGridLayoutManager(FoodinfoDetailActivity.this, 1);
        gridLayoutManager.setScrollEnabled(true);//true表示可以滑动，false表示不可以滑动
        mRecycleView.setLayoutManager(gridLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.updateWithClear(list);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
            }
        });


    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "comic", the same key initData reads on recreation.
        outState.putSerializable("comic", food);
    }


    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText("详情");
        SystemBarUtils.transparentStatusBar(this);
    }

    @Override
    protected void initClick() {
        super.initClick();

    }


    @Override
    protected int getContentId() {
        return R.layout.activity_food_info_detail;
    }


    /**
     * Resolves a name within the mipmap type of this app's package; Resources.getIdentifier
     * returns 0 when no resource has that name, so a wrong name gives an id of 0 rather than an
     * exception. Example: "rice" maps to R.mipmap.rice if such an image exists.
     */
    public int getResId(String variableName, Context context) { //通过资源名字获取资源ID
        Resources res = context.getResources();
        return res.getIdentifier(variableName, "mipmap", context.getPackageName());
    }

    @Override
    public void finishResult(ResultBean bean, int type) {

    }

    @Override
    public void finishResult(UserInfo userInfo) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }


}
