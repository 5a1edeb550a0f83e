/*
 * Builds a list of entries from numbered text files in the app assets and opens a detail screen
 * for the tapped one. initData takes a category prefix, a file count and a title from the saved
 * state or the intent, reads each file into one Comic split at its first colon, and hands the list
 * to a RankAdapter. Tapping an item passes that Comic on to FileListInfoDetailActivity.
 */
package com.jz.food.books.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jz.food.books.R;
import com.jz.food.books.model.Comic;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.bean.UserInfo;
import com.jz.food.books.presenter.UserPresenter;
import com.jz.food.books.presenter.contract.UserContract;
import com.jz.food.books.ui.base.BaseMVPActivity;
import com.jz.food.books.utils.SystemBarUtils;
import com.jz.food.books.widget.NoScrollGridLayoutManager;
import com.jz.food.books.widget.adapter.BaseRecyclerAdapter;
import com.jz.food.books.widget.adapter.RankAdapter;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileListInfoActivity extends BaseMVPActivity<UserContract.Presenter> implements UserContract.View{
    /**
     * category and titleName are static, so they are shared by all instances of this activity and
     * outlive any single one; count is per instance.
     */
    private static String  category;
    private int count;
    private static String  titleName;

    public List<Comic> listStr;

    @BindView(R.id.rv_bookshelf)
    RecyclerView mRecycleView;
    /**
     * Next id for a parsed Comic; starts at 1 and rises by one for each file that contains a
     * colon.
     */
    private int id = 1;

    @Override
    protected UserContract.Presenter bindPresenter() {
        return new UserPresenter(); }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        listStr = new ArrayList<>();

        if (savedInstanceState != null) {
            count = savedInstanceState.getInt("count",-1);
            category = savedInstanceState.getString("category");
            titleName = savedInstanceState.getString("titleName");
        }else{
            Intent  intent  = getIntent();
            count  = intent.getIntExtra("count",-1);
            category  = intent.getStringExtra("category");
            titleName  = intent.getStringExtra("titleName");
        }

        // count defaults to -1 when missing, which makes this loop run zero times. Example: count
        // 3 with category "a" reads a1.txt, a2.txt and a3.txt in that order.
        for (int i = 1; i < count+1; i++) {
            readerFiles(category+i+".txt");
        }
        RankAdapter mAdapter = new RankAdapter(this, R.layout.item_file_info, R.layout.item_loading);
        NoScrollGridLayoutManager gridLayoutManager = new NoScrollGridLayoutManager(FileListInfoActivity.this, 1);
            gridLayoutManager.setScrollEnabled(true);//true表示可以滑动，false表示不可以滑动
          mRecycleView.setLayoutManager(gridLayoutManager);
            mRecycleView.setAdapter(mAdapter);
        mAdapter.updateWithClear(listStr);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                // The tapped Comic goes under the key "comic", which FileListInfoDetailActivity
                // reads back.
                Comic  comic  = mAdapter.getItems(position);
                Intent intent = new Intent(FileListInfoActivity.this,FileListInfoDetailActivity.class);
                intent.putExtra("comic", comic);
                startActivity(intent);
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
        // These three values are what initData reads on recreation, so the same files are read
        // again without the intent.
        outState.putInt("count", count);
        outState.putString("category", category);
        outState.putString("titleName", titleName);
    }


    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        getSupportActionBar().setTitle("");
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(titleName);
        SystemBarUtils.transparentStatusBar(this);
    }
    @Override
    protected void initClick() {
        super.initClick();

    }


    @Override
    protected int getContentId() {
        return R.layout.activity_filelist_info;
    }


    private void spliteReaderContent(String content) {
        // Splits at the first colon only, so later colons stay in the description; text with no
        // colon adds no item and uses no id.
        int  colon_position = content.indexOf(":");
        if (colon_position == -1) {
            return;
        }
        String title = content.substring(0, colon_position);
        // The end index length-1 drops the final "\n" that readerFiles appended. Example:
        // "Rice:Cook well\n" has its colon at 4, giving title "Rice" and description "Cook well".
        String describe =   content.substring(colon_position+1,content.length()-1);
        int id = this.id++;
        Comic comic =  new Comic();
        comic.setId(id);
        comic.setTitle(title);
        comic.setDescribe(describe);
        listStr.add(comic);
    }
    public void readerFiles(String fileName){
        // Files are decoded as GBK and each whole file becomes one entry; lines are rejoined with
        // "\n", so descriptions keep their line breaks.
        try(BufferedReader bufRead = new BufferedReader(
                    new InputStreamReader(getAssets().open(fileName),"GBK"))){
            StringBuffer sb = new StringBuffer();
            String line ;
            while((line =bufRead.readLine())!=null) {
                sb.append(line);
                sb.append("\n");
            }
            Logger.i("content: "+sb.toString());
            spliteReaderContent(sb.toString());
        }catch(Exception e){
            // A missing or unreadable file is printed and skipped, so the list has one entry fewer
            // and reading goes on with the next number.
            e.printStackTrace();
        }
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
