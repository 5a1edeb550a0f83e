/*
 * Process-wide publish/subscribe hub built on one RxJava subject. It has no replay, so a
 * subscriber only gets events posted after it subscribed.
 */
package com.jz.food.books;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus: a posted event reaches the current subscribers of its type.
 */
public class RxBus {

    private static volatile RxBus sInstance;
    /**
     * toSerialized lets post be called from several threads while subscribers still receive events
     * one at a time.
     */
    private final Subject<Object> mEventBus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mEventBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType filters with an instanceof check, so subscribing to a supertype also receives its
        // subclasses.
        return mEventBus.ofType(type);
    }
}
