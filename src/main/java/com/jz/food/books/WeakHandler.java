package com.jz.food.books;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler that holds its receiver weakly, so a pending message does not keep a
 * finished activity alive.
 */
public class WeakHandler extends Handler {

    public interface IHandler {
        void handleMsg(Message msg);
    }

    private final java.lang.ref.WeakReference<IHandler> mRef;

    public WeakHandler(IHandler handler) {
        super(Looper.getMainLooper());
        mRef = new java.lang.ref.WeakReference<>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mRef.get();
        if (handler != null) {
            handler.handleMsg(msg);
        }
    }
}
