package dev.lorritra.tms.util;

import dev.lorritra.tms.TreesMakeSound;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

/**
 * Runs each queued task at the end of a server tick, then drops it.
 */
public class ServerScheduler implements ServerTickEvents.EndTick {
    private final List<Runnable> tasks = Collections.synchronizedList(new ArrayList<>());

    public void nextTick(@Nullable Runnable run) {
        // Null tasks are ignored, so the run loop never calls null.
        if (run == null)
            return;

        tasks.add(run);
    }

    @Override
    public void onEndTick(MinecraftServer server) {
        List<Runnable> runnables;

        synchronized (tasks) {
            // Tasks queued during the run are not in this snapshot and wait for the next tick.
            runnables = List.copyOf(tasks);
        }

        // A throwing task is logged and dropped; the rest of the snapshot still runs.
        for (Runnable runnable : runnables)
            try {
                runnable.run();
            } catch (Exception e) {
                TreesMakeSound.LOGGER.error("This better not fucking be a concurrent modification exception");
                e.printStackTrace();
            }

        synchronized (tasks) {
            // Only the snapshot is dropped: it is the head of the list, as tasks are only appended.
            tasks.subList(0, runnables.size()).clear();
        }
    }
}
