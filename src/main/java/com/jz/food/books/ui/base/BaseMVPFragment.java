/*
 * Base fragment that ties a layout and a presenter to the view's lifetime. onViewCreated binds the
 * views, then runs initData, initWidget, initClick and processLogic, so subclasses can use bound
 * fields in every hook. onDestroyView detaches the presenter, unbinds the views and disposes any
 * subscriptions added through addDisposable.
 */
package com.jz.food.books.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Inflates getContentId, binds it, then runs initData, initWidget, initClick and processLogic;
 * processLogic attaches the presenter, which is detached with the view.
 */
public abstract class BaseMVPFragment<T extends BaseContract.BasePresenter> extends Fragment {

    /**
     * Null until processLogic runs; a subclass that overrides processLogic must call super,
     * because onDestroyView calls detachView on it.
     */
    protected T mPresenter;
    private CompositeDisposable mDisposable;
    private Unbinder unbinder;

    protected abstract int getContentId();

    protected abstract T bindPresenter();

    protected void addDisposable(Disposable d) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(d);
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void initClick() {
    }

    protected void processLogic() {
        // A new presenter is created each time the view is created, so a rebuilt view never shares
        // calls with an earlier one.
        mPresenter = bindPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initWidget(savedInstanceState);
        initClick();
        processLogic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        unbinder.unbind();
        if (mDisposable != null) {
            mDisposable.dispose();
            // Cleared so that the next view of this fragment starts a fresh set; a disposed
            // CompositeDisposable would dispose anything added to it at once.
            mDisposable = null;
        }
    }
}
