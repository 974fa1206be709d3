/*
 * Callback interface with a boolean success result and a click notification.
 */
package ads;

public interface AdActionListener {
    void onResult(boolean isSuccess);
    void onClick();
}
