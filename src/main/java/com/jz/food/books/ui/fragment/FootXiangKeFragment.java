/*
 * Lists food-clash entries read from the bundled food.xml asset under one title row, and opens a
 * detail or list screen when a row is tapped. initWidget parses the asset with XStream into Foods,
 * appends each Food after the HomeTitle at position 0, and hands the list to FoodAdapter. The
 * adapter is kept in a field so that onItemClick can look the tapped item up again. Title taps
 * open FileListInfoActivity with fixed extras.
 */
package com.jz.food.books.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.Comic;
import com.jz.food.books.model.Food;
import com.jz.food.books.model.Foods;
import com.jz.food.books.model.HomeTitle;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.ResultBean2;
import com.jz.food.books.presenter.SendRedPresenter;
import com.jz.food.books.presenter.contract.SendRedContract;
import com.jz.food.books.ui.activity.FileListInfoActivity;
import com.jz.food.books.ui.activity.FoodinfoDetailActivity;
import com.jz.food.books.ui.base.BaseMVPFragment;
import com.jz.food.books.widget.NoScrollGridLayoutManager;
import com.jz.food.books.widget.adapter.FoodAdapter;
import com.orhanobut.logger.Logger;
import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FootXiangKeFragment extends BaseMVPFragment<SendRedContract.Presenter>
        implements SendRedContract.View, FoodAdapter.OnItemClickListener {

    private static final String TAG = "FootXiangKeFragment";

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    private FoodAdapter mAdapter;

    @Override
    protected void initWidget(Bundle root) {
        super.initWidget(root);

        // Same 8-span grid as ChangYongfangFragment, with scrolling enabled.
        NoScrollGridLayoutManager traditionalLayoutManager = new NoScrollGridLayoutManager(getActivity(), 8);
        traditionalLayoutManager.setScrollEnabled(true);
        mRecycleView.setLayoutManager(traditionalLayoutManager);
        mAdapter = new FoodAdapter(getContext(), R.layout.item_food_title, R.layout.item_food_item);
        mRecycleView.setAdapter(mAdapter);
        /*设置监听器*/
        mAdapter.setOnItemClickListener(this);


        List<Comic> comicList = new ArrayList<>();
        HomeTitle homeTitle = new HomeTitle();
        homeTitle.setItemTitle("食物相克的日常知识学习...");
        comicList.add(homeTitle);

        // processAnnotations must run before fromXML, so that the annotations on Foods decide how
        // the XML elements map onto its fields.
        XStream xStream = new XStream();
        xStream.processAnnotations(Foods.class);
        // try-with-resources closes the asset stream even when parsing fails. Any exception is
        // only printed, so a missing or malformed file leaves the list with just the title row.
        try (InputStream in = getResources().getAssets().open("food.xml")) {
            Foods foods = (Foods) xStream.fromXML(in);
            for (int i = 0; i < foods.food.size(); i++) {
                Food food = foods.food.get(i);
                comicList.add(food);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAdapter.updateWithClear(comicList);


    }

    @Override
    protected void initClick() {
        super.initClick();
    }

    @Override
    protected SendRedContract.Presenter bindPresenter() {
        return new SendRedPresenter();
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_foot_xiangke;
    }

    private void setUpAdapter() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void finishResult(ResultBean2 result, int type) {

    }

    @Override
    public void finishResult(ResultBean result, int type) {

    }

    /*点击事件实现*/
    @Override
    public void onItemClick(RecyclerView view, View childView, int position) {
        Logger.d("onItemClick"+position);

        // The cast assumes position refers to a Food row; the HomeTitle at position 0 is not a
        // Food.
        Food baseItem = (Food) mAdapter.getItems(position);
        Intent intent = new Intent(getContext(), FoodinfoDetailActivity.class);
        // The Food is sent whole under the key "comic"; this putExtra overload accepts it only as
        // a Serializable or Parcelable.
        intent.putExtra("comic", baseItem);
        startActivity(intent);


    }

    @Override
    public void onTitleClick(RecyclerView view, View childView, int position) {
        Logger.d("onTitleClick" + position);

        // The tapped title's position is only logged. Every title tap opens the same list with
        // count 20, category prefix "hideb_" and the fixed title.
        Intent intent = new Intent(getContext(), FileListInfoActivity.class);
        int count = 20;
        String category = "hideb_";
        String name = "食物相克";
        intent.putExtra("count", count);
        intent.putExtra("category", category);
        intent.putExtra("titleName", name);
        startActivity(intent);


    }

    @Override
    public void showError() {

    }


}
