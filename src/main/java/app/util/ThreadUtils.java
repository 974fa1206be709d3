/*
 * Runs an Action once as a Completable, subscribed and observed on SchedulerProvider's scheduler,
 * with no completion or error callback.
 */
package app.util;

import app.scheduler.SchedulerProvider;
import io.reactivex.Completable;
import io.reactivex.functions.Action;

public class ThreadUtils {

    public static void subscribe(Action task) {
        Completable.fromAction(task).subscribeOn(SchedulerProvider.get()).observeOn(SchedulerProvider.get()).subscribe();
    }
}
