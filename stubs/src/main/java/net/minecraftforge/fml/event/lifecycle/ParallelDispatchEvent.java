// Stand-in for Forge's ParallelDispatchEvent; the loader runs its queued work.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> queue = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, queue::add); }
    public void runQueuedWork() { while (!queue.isEmpty()) queue.remove(0).run(); }
}
