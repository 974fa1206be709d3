/*
 * Callback interface carrying only a boolean success result, with no click event.
 */
package ads;

public interface AdResultListener {
    void onResult(boolean isSuccess);
}
