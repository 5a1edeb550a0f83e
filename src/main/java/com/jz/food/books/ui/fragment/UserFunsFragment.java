/*
 * Lists MyFunsDataBean entries for the current session, with a type string chosen at creation
 * passed to every UserFunsPresenter.getFuns call and used to pick the empty-state text.
 * BaseMVPFragment's hooks drive the flow: initData restores the type, initWidget builds the
 * adapter, initClick subscribes to reload events, and processLogic requests page "1" of size "10".
 * Results come back through finishRefresh for the first page and finishLoad for later ones, while
 * showError, showLoadError and complete switch loading states.
 */
package com.jz.food.books.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jz.food.books.R;
import com.jz.food.books.RxBus;
import com.jz.food.books.event.BookSubSortEvent;
import com.jz.food.books.model.bean.MyFunsBean;
import com.jz.food.books.model.bean.MyFunsDataBean;
import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.presenter.UserFunsPresenter;
import com.jz.food.books.presenter.contract.UserFunsContract;
import com.jz.food.books.ui.adapter.UserFunsAdapter;
import com.jz.food.books.ui.base.BaseMVPFragment;
import com.jz.food.books.utils.SharedPreUtils;
import com.jz.food.books.widget.RefreshLayout;
import com.jz.food.books.widget.adapter.WholeAdapter;
import com.jz.food.books.widget.itemdecoration.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class UserFunsFragment extends BaseMVPFragment<UserFunsContract.Presenter> implements UserFunsContract.View {


    @BindView(R.id.refresh_layout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.refresh_rv_content)
    RecyclerView mRvContent;

    UserFunsAdapter mAdapter;

    /**
     * One key serves both the creation arguments and the saved state.
     */
    private static final String EXTRA_TYPE = "extra_type";

    /**
     * Set in initData and saved in onSaveInstanceState; it is sent with each request and decides
     * the empty-state text.
     */
    private String mType;
    private int mStart = 0;
    private int mLimit = 20;


    /**
     * The String goes in through putSerializable and comes back out through getString in initData.
     */
    public static Fragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_TYPE,type);
        Fragment fragment = new UserFunsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected UserFunsContract.Presenter bindPresenter() {
        return new UserFunsPresenter();
    }

    /**
     * Saved state takes priority over arguments, so after recreation the type saved by
     * onSaveInstanceState is used; otherwise the arguments from newInstance must be present.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState!=null){
            mType = savedInstanceState.getString(EXTRA_TYPE);
        }else{
            mType = getArguments().getString(EXTRA_TYPE);
        }
    }

    @Override
    protected void initClick() {
        super.initClick();

        // Requires mAdapter, which setUpAdapter creates in initWidget, so initWidget has to run
        // first.
        mAdapter.setOnItemClickListener(((view, pos) -> {

        }));

        // Each BookSubSortEvent on RxBus reloads page "1" with the current session id; observeOn
        // keeps the view calls on the main thread.
        addDisposable(RxBus.getInstance()
                .toObservable(BookSubSortEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookSubSortEvent -> {
                    mRefreshLayout.showLoading();
                    mStart = 0;
                    mPresenter.getFuns(SharedPreUtils.getInstance().getString("sessionId"),mType,"1","10");
                }));
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setUpAdapter();
    }

    /**
     * Builds the adapter and attaches it with a vertical layout and dividers; anything that reads
     * mAdapter must run after this.
     */
    private void setUpAdapter() {
        mAdapter = new UserFunsAdapter(getContext(), new WholeAdapter.Options());
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.addItemDecoration(new DividerItemDecoration(getContext()));
        mRvContent.setAdapter(mAdapter);
    }

    /**
     * Shows loading, then requests page "1" of "10" items with the session id read from
     * SharedPreUtils.
     */
    @Override
    protected void processLogic() {
        super.processLogic();
        mRefreshLayout.showLoading();
        String sessionId = SharedPreUtils.getInstance().getString("sessionId");
        mPresenter.getFuns(sessionId,mType,"1","10");

    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void showError() {
        mRefreshLayout.showError();
    }

    @Override
    public void complete() {
        mRefreshLayout.showFinish();
    }

    @Override
    public void finishRefresh(ResultBean resultBean) {
        // Round-tripping getData() through Gson turns any serializable object with matching fields
        // into a MyFunsBean.
        String toJson = new Gson().toJson(resultBean.getData());
        MyFunsBean myFunsBean = new Gson().fromJson(toJson, MyFunsBean.class);
        List<MyFunsDataBean> funsBeans = myFunsBean.getList();
        // On an empty first page, mType "1" gets one text and any other value the other, both with
        // the same image; the early return leaves the adapter's previous items in place.
        if (funsBeans.isEmpty()){
           if (mType.equals("1")){
               mRefreshLayout.showEmpty("暂无关注",R.mipmap.wuwangluo);
           }else{
               mRefreshLayout.showEmpty("暂无粉丝",R.mipmap.wuwangluo);
           }
            return;
        }
        // refreshItems replaces the list with this page; if the page is the last, an empty list is
        // then passed to addItems.
        mAdapter.refreshItems(funsBeans);
       if (myFunsBean.isLastPage()) {
                List<MyFunsDataBean> emptyPage = new ArrayList<>();
                mAdapter.addItems(emptyPage);
       }
    }

    /**
     * Unlike finishRefresh, getData() is cast directly, so the presenter must hand over a
     * MyFunsBean instance for later pages.
     */
    @Override
    public void finishLoad(ResultBean resultBean) {
        MyFunsBean myFunsBean = (MyFunsBean) resultBean.getData();
        List<MyFunsDataBean> funsBeans = myFunsBean.getList();
        mAdapter.addItems(funsBeans);
    }

    /**
     * Errors on a later page are reported through the adapter rather than through the
     * RefreshLayout.
     */
    @Override
    public void showLoadError() {
        mAdapter.showLoadError();
    }

    /**
     * Writes mType under the same key initData reads from savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_TYPE,mType);
    }
}
