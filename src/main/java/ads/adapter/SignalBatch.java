/*
 * Counts outstanding tasks and runs the pending runnable whenever a release or setPending leaves
 * the count at zero or below; every public method locks the instance.
 */
package ads.adapter;

public class SignalBatch {
    private int pendingCount;
    private Runnable pendingRunnable;

    private void runIfIdle() {
        if (pendingCount <= 0) {
            Runnable runnable = pendingRunnable;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public synchronized void acquire() {
        pendingCount++;
    }

    public synchronized void release() {
        pendingCount--;
        runIfIdle();
    }

    public synchronized void setPending(Runnable runnable) {
        // Runs at once if nothing is outstanding; otherwise it waits for the releases.
        pendingRunnable = runnable;
        runIfIdle();
    }

    public SignalBatch() {
        this.pendingCount = 0;
    }

}
