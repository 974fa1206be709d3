package task;

/**
 * Work handed to BaseViewModel.execute: doInBackground runs off the main thread, then onNext
 * (with the result, which may be null) or onError runs on the main thread.
 */
public abstract class AsyncTask<T> {

    public abstract T doInBackground();

    public abstract void onNext(T result);

    /**
     * Runs instead of onNext when doInBackground throws.
     */
    public abstract void onError(Throwable throwable);
}
