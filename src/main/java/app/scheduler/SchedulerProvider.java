package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Every call returns RxJava's shared io scheduler, backed by one growing thread pool.
 */
public class SchedulerProvider {

    // The background scheduler of the library's threading helpers.
    public static Scheduler get() {
        return Schedulers.io();
    }
}
