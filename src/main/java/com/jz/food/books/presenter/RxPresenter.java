package com.jz.food.books.presenter;

import com.jz.food.books.ui.base.BaseContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the attached view and its running calls; detachView ends them, so no answer reaches a view
 * that is gone. Calls run on an IO thread and answer on the main thread.
 */
public class RxPresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;
    private CompositeDisposable mDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable d) {
        mDisposable.add(d);
    }

    /**
     * Hands the answer to onResult and then calls complete; a failure goes to onError instead.
     */
    protected <R> void request(Observable<R> call, Consumer<R> onResult, Action onError) {
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    onResult.accept(result);
                    mView.complete();
                }, e -> onError.run()));
    }

    protected <R> void request(Observable<R> call, Consumer<R> onResult) {
        request(call, onResult, () -> mView.showError());
    }

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mDisposable.dispose();
        mView = null;
    }
}
