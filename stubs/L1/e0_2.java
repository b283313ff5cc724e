/* Stand-in for a kotlinx.coroutines Job handle. */
package L1;

import kotlinx.coroutines.Job;

public final class e0_2 {
    public final Job job;

    public e0_2(Job job) {
        this.job = job;
    }

    public boolean b() {
        return job.isActive();
    }
}
