/*
 * Checks SignalBatch as a count of open acquires. A pending action set during two acquires waits
 * for the second release, and on a batch with none open it runs at once.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SignalBatchTest {

    @Test
    public void pendingRunsOnceEveryAcquireIsReleased() {
        AtomicInteger runs = new AtomicInteger();
        SignalBatch batch = new SignalBatch();
        batch.acquire();
        batch.acquire();
        batch.setPending(runs::incrementAndGet);
        batch.release();
        assertEquals(0, runs.get());
        batch.release();
        assertEquals(1, runs.get());

        new SignalBatch().setPending(runs::incrementAndGet);
        assertEquals(2, runs.get());
    }
}
