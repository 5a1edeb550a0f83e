/*
 * Contract pair: presenters attach to and detach from a view reporting errors and completion.
 */
package com.jz.food.books.ui.base;

public interface BaseContract {
    interface  BasePresenter<T>{
        void attachView(T t);
        void detachView();

    }
    interface  BaseView{
        void showError();
        void complete();

    }
}
