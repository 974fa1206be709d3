/*
 * Lazily created singleton whose schedule hands each call to a new DelayedTask, so every listener
 * gets its own timer.
 */
package app.util;

public class RequestManager {

    private static RequestManager instance;

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (DelayedTask.class) {
                // The second null check inside the lock stops two racing threads from both
                // constructing an instance.
                if (instance == null)
                    instance = new RequestManager();
            }
        }
        return instance;
    }

    public void schedule(long time, DelayedTask.TimerListener listener) {
        new DelayedTask().schedule(time, listener);
    }

}
