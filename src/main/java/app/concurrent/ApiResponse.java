/*
 * Names the worker threads of TaskRunner's pool.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiResponse implements ThreadFactory {
    /**
     * The counter lives with the factory and is shared by every call; being atomic, two threads
     * created at once still get distinct numbers.
     */
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet returns the new value, so the first thread is task-1 and the second
        // task-2.
        return new Thread(runnable, "task-" + count.incrementAndGet());
    }
}
