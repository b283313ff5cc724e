/* Stand-in for a numbered thread factory (not served here). */
package f0;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class c_2 implements ThreadFactory {
    private final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-" + kind + "-" + count.incrementAndGet());
    }
}
