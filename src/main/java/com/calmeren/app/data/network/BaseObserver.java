package com.calmeren.app.data.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one VMBApi call: the subscription, then either the parsed response or a failure.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Receives the subscription's Disposable, which the subclass may keep in order to cancel the
     * call.
     */
    protected abstract void addDisposableManager(Disposable disposable);

    protected abstract void onResponse(T response);

    /**
     * Gets no error; onError has already printed it.
     */
    protected abstract void onFailure();

    @Override
    public void onSubscribe(Disposable d) {
        addDisposableManager(d);
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    // No answer, an HTTP error status or an unreadable body all end here.
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFailure();
    }

    @Override
    public void onComplete() {
    }
}
