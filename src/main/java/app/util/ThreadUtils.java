package app.util;

import app.scheduler.SchedulerProvider;
import app.task.Task2;

public class ThreadUtils {

    /**
     * SchedulerProvider.get() supplies the argument of both chained calls.
     */
    public static void subscribe(Task2 task) {
        io.reactivex.a_2.b(task).f(SchedulerProvider.get()).c(SchedulerProvider.get()).d();
    }
}
