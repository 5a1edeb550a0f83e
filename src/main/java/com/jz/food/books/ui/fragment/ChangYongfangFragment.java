/*
 * Shows a grid of remedy topics and opens a file list for whichever one is tapped. initWidget
 * builds one flat list in a fixed order: a title row, four recommended items, a second title, then
 * one item per entry of Constant.NAMES. It hands that list to MainAdapter. onItemClick turns the
 * clicked adapter position back into that same order to choose the extras passed to
 * FileListInfoActivity, so the build order and the click mapping must change together. The
 * SendRedContract view callbacks do no work here.
 */
package com.jz.food.books.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.Comic;
import com.jz.food.books.model.HomeTitle;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.ResultBean2;
import com.jz.food.books.presenter.SendRedPresenter;
import com.jz.food.books.presenter.contract.SendRedContract;
import com.jz.food.books.ui.activity.FileListInfoActivity;
import com.jz.food.books.ui.base.BaseMVPFragment;
import com.jz.food.books.utils.Constant;
import com.jz.food.books.widget.NoScrollGridLayoutManager;
import com.jz.food.books.widget.adapter.MainAdapter;
import com.jz.food.books.widget.adapter.SmallHomeItem;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChangYongfangFragment extends BaseMVPFragment<SendRedContract.Presenter>
        implements SendRedContract.View, MainAdapter.OnItemClickListener {

    private static final String TAG = "ChangYongfangFragment";

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Override
    protected void initWidget(Bundle root) {
        super.initWidget(root);
        // The grid has 8 spans; how many spans each row takes is left to the adapter. Scrolling is
        // switched on explicitly.
        NoScrollGridLayoutManager traditionalLayoutManager = new NoScrollGridLayoutManager(getActivity(), 8);
        traditionalLayoutManager.setScrollEnabled(true);
        mRecycleView.setLayoutManager(traditionalLayoutManager);
        MainAdapter mAdapter = new MainAdapter(getContext(), R.layout.item_hometitle, R.layout.item_homepage_three);
        mRecycleView.setAdapter(mAdapter);

        // Both click callbacks of MainAdapter land in this fragment.
        mAdapter.setOnItemClickListener(this);


        // Resulting positions: 0 is a title, 1 to 4 are the recommended items, 5 is a title, and 6
        // onward are categories. onItemClick relies on exactly this layout.
        List<Comic> comicList = new ArrayList<>();

        HomeTitle homeTitle = new HomeTitle();
        homeTitle.setItemTitle("热门推荐");
        SmallHomeItem recommend1 = new SmallHomeItem();
        recommend1.setItemTitle("常用偏方");
        recommend1.setItemImageName("tui_1");

        SmallHomeItem recommend2 = new SmallHomeItem();
        recommend2.setItemTitle("内.外科偏方");
        recommend2.setItemImageName("tui_2");

        SmallHomeItem recommend3 = new SmallHomeItem();
        recommend3.setItemTitle("儿童.男女科");
        recommend3.setItemImageName("tui_3");

        SmallHomeItem recommend4 = new SmallHomeItem();
        recommend4.setItemTitle("五官.美容");
        recommend4.setItemImageName("tui_4");


        comicList.add(homeTitle);

        comicList.add(recommend1);
        comicList.add(recommend2);
        comicList.add(recommend3);
        comicList.add(recommend4);

        HomeTitle homeTitle1 = new HomeTitle();
        homeTitle1.setItemTitle("分类");

        comicList.add(homeTitle1);


        // Category item i lands at position i + 6. CATEGORY is indexed with the same i, so it
        // needs at least as many entries as NAMES, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < Constant.NAMES.length; i++) {
            SmallHomeItem item = new SmallHomeItem();
            item.setItemTitle(Constant.NAMES[i]);
            item.setItemImageName(Constant.CATEGORY[i]);
            comicList.add(item);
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
        return R.layout.activity_changyong;
    }

    private void setUpAdapter() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void finishResult(ResultBean result, int type) {

    }

    @Override
    public void finishResult(ResultBean2 result, int type) {

    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // Logs the raw adapter position, which is the value the branches below match on.
        Logger.d("onItemClick"+position);

        // Positions 1 to 4 are the four recommended items, and each sends a fixed category prefix,
        // title and count to the list screen. Positions 0 and 5 are title rows and match no branch
        // here.
        if (position==1){
            Intent intent1 = new Intent(getContext(), FileListInfoActivity.class);
            intent1.putExtra("count", 53);
            intent1.putExtra("category", "recommend1_");
            intent1.putExtra("titleName", "常用偏方");
            startActivity(intent1);
        }
        if (position==2){
            Intent intent1 = new Intent(getContext(), FileListInfoActivity.class);
            intent1.putExtra("count", 58);
            intent1.putExtra("category", "recommend2_");
            intent1.putExtra("titleName", "内.外科偏方");
            startActivity(intent1);
        }
        if (position==3){
            Intent intent1 = new Intent(getContext(), FileListInfoActivity.class);
            intent1.putExtra("count", 51);
            intent1.putExtra("category", "recommend3_");
            intent1.putExtra("titleName", "儿童.男女科");
            startActivity(intent1);
        }
        if (position==4){
            Intent intent1 = new Intent(getContext(), FileListInfoActivity.class);
            intent1.putExtra("count", 35);
            intent1.putExtra("category", "recommend4_");
            intent1.putExtra("titleName", "五官.美容");
            startActivity(intent1);
        }
        // Category rows start at 6, so the index into NAMES and CATEGORY is position - 6; for
        // example, position 8 reads NAMES[2] and CATEGORY[2].
        if (position>=6){
            String category = Constant.CATEGORY[position-6];
            String titleName = Constant.NAMES[position-6];

            // Every category is sent with count 20 except "dailylife", which gets 24.
            int count=20;
            if(category.equals("dailylife")){
                count=24;
            }

            Intent intent = new Intent(getContext(), FileListInfoActivity.class);
            intent.putExtra("count", count);
            intent.putExtra("category", category);
            intent.putExtra("titleName", titleName);
            startActivity(intent);

        }

    }

    @Override
    public void onTitleClick(RecyclerView parent, View view, int position) {
        Logger.d("onTitleClick");

    }
}
