package com.mobile.bmi.base.viewmodel;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmeren.app.VMForegroundApp;
import com.mobile.bmi.data.model.MessageVM;
import com.mobile.bmi.data.model.User;

import app.scheduler.SchedulerProvider;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import session.UserSession;
import task.AsyncTask;

/**
 * Base of the app's view models. The screen registers it as an observer of its lifecycle.
 */
public class BaseViewModel extends ViewModel implements DefaultLifecycleObserver {

    /**
     * The shared session; userLiveData below is its live value, not a copy.
     */
    public UserSession userSession = UserSession.getInstance();

    public LiveData<User> userLiveData = userSession.userLiveData;

    // Messages for the user; the screen shows them.
    public MutableLiveData<MessageVM> messageLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> mainStateLiveData = new MutableLiveData<>();

    /**
     * Holds the tasks started by execute() until onCleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // The application; null before it is created.
    public Context getContext() {
        return VMForegroundApp.getInstance();
    }

    /**
     * Runs doInBackground off the main thread, then onNext (null for a null result) or onError on
     * the main thread. Tasks still running when the view model is cleared are dropped.
     */
    protected <T> void execute(final AsyncTask<T> task) {
        // A Maybe completes without a value when doInBackground returns null, which is why the
        // completion handler passes null to onNext.
        disposables.add(Maybe.fromCallable(task::doInBackground)
                .subscribeOn(SchedulerProvider.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::onNext, task::onError, () -> task.onNext(null)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes the running tasks and leaves the container usable for further adds.
        disposables.clear();
    }
}
