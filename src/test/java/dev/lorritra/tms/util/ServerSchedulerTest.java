/*
 * Runs a task that throws and a task that queues itself again through two end-of-tick passes of
 * the scheduler.
 */
package dev.lorritra.tms.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ServerSchedulerTest {
    @Test
    void aThrowingTaskStopsNoOtherAndATaskQueuedAgainRunsNextTick() {
        ServerScheduler scheduler = new ServerScheduler();
        List<String> ran = new ArrayList<>();
        scheduler.nextTick(() -> {
            throw new IllegalStateException("a failing task");
        });
        scheduler.nextTick(new Runnable() {
            @Override
            public void run() {
                ran.add("repeating");
                scheduler.nextTick(this);
            }
        });
        // Two entries after two passes show the throw stopped nothing, and the requeued task ran
        // once per pass, not twice within one.
        scheduler.onEndTick(null);
        scheduler.onEndTick(null);
        assertEquals(List.of("repeating", "repeating"), ran);
    }
}
