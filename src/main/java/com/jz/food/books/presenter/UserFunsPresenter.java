package com.jz.food.books.presenter;

import com.jz.food.books.model.bean.ResultBean;
import com.jz.food.books.model.flag.BookSortListType;
import com.jz.food.books.model.remote.RemoteHelper;
import com.jz.food.books.presenter.contract.UserFunsContract;

import io.reactivex.Observable;

/**
 * Paged lists. Page "1" answers finishRefresh (or showError), a later page finishLoad (or
 * showLoadError); the ResultBean's data is the page bean.
 */
public class UserFunsPresenter extends RxPresenter<UserFunsContract.View>
        implements UserFunsContract.Presenter {

    /**
     * Lists the users of sex bookType ("1", "2", other for all) in the order of bookSortListType.
     */
    @Override
    public void loadSortBook(String bookType, BookSortListType bookSortListType, String start,
            String limit, int sort, int l) {
        loadPage(RemoteHelper.getApi().loadSortBook(bookType, bookSortListType.getNetName(),
                start, limit, sort, l), start);
    }

    /**
     * sort "1" lists the users followed, "2" the fans.
     */
    @Override
    public void getFuns(String sessionId, String sort, String start, String limit) {
        loadPage(RemoteHelper.getApi().getFuns(sessionId, sort, start, limit), start);
    }

    /**
     * sort "1" lists the comments received, "2" the likes.
     */
    @Override
    public void getMessage(String sessionId, String sort, String start, String limit) {
        loadPage(RemoteHelper.getApi().getMessage(sessionId, sort, start, limit), start);
    }

    private void loadPage(Observable<? extends ResultBean<?>> call, String start) {
        if ("1".equals(start)) {
            request(call, bean -> mView.finishRefresh(bean));
        } else {
            request(call, bean -> mView.finishLoad(bean), () -> mView.showLoadError());
        }
    }
}
