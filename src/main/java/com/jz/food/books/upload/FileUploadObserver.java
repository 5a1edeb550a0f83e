package com.jz.food.books.upload;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

/**
 * Observes an upload: the answer goes to onUploadSuccess, a failure to onUploadFail, and the
 * request body reports the bytes written as a percentage through onProgress, on the main thread.
 */
public abstract class FileUploadObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onUploadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUploadFail(e);
    }

    @Override
    public void onComplete() {
    }

    void onProgressChange(long bytesWritten, long contentLength) {
        int progress = (int) (bytesWritten * 100 / contentLength);
        AndroidSchedulers.mainThread().scheduleDirect(() -> onProgress(progress));
    }

    public abstract void onUploadSuccess(T t);

    public abstract void onUploadFail(Throwable e);

    public abstract void onProgress(int progress);
}
