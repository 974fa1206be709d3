/*
 * Callback that receives one result of type T.
 */
package task;

public interface ResultCallback<T> {
    void onResult(T result);
}
