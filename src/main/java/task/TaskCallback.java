package task;

/**
 * Work handed to TaskRunner.execute: doInBackground runs off the main thread, onPostExecute gets
 * its result (null included) on the main thread.
 */
public abstract class TaskCallback<T> {

    /**
     * An exception thrown here reaches neither method; TaskRunner only prints it.
     */
    public abstract T doInBackground();

    public abstract void onPostExecute(T result);
}
