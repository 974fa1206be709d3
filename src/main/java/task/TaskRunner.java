package task;

import app.scheduler.SchedulerProvider;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TaskRunner {

    /**
     * A null result completes the Maybe empty, and is handed on as null. An exception is printed.
     */
    public static <T> Disposable execute(final TaskCallback<T> task) {
        // Maybe.fromCallable completes empty on a null result, where Single would fail, so the
        // completion handler passes null on.
        return Maybe.fromCallable(task::doInBackground)
                .subscribeOn(SchedulerProvider.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::onPostExecute, Throwable::printStackTrace, () -> task.onPostExecute(null));
    }
}
