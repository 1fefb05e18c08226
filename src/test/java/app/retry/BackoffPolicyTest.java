/*
 * Tests the reconnect backoff by passing waits::add as its scheduler, so the list holds every wait
 * the policy asked for, in order. attempt calls scheduleNext with an empty task.
 */
package app.retry;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BackoffPolicyTest {

    private final List<Integer> waits = new ArrayList<>();
    private final BackoffPolicy backoff = new BackoffPolicy(waits::add);

    private void attempt(int times) {
        for (int i = 0; i < times; i++) {
            backoff.scheduleNext(() -> { });
        }
    }

    @Test
    public void reconnectWaitsGrowThenStartOverAndResetGoesBackToNoWait() {
        attempt(5);
        assertEquals(Arrays.asList(0, 10, 20, 30, 0), waits);

        backoff.reset();
        // Cleared so the second assertion sees only the waits scheduled after the reset.
        waits.clear();
        attempt(2);
        assertEquals(Arrays.asList(0, 10), waits);
    }
}
