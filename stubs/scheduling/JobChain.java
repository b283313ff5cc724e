/* Stand-in for WorkManager's WorkContinuation under another name. */
package scheduling;

import java.util.List;

public final class JobChain extends z0.p_2 {
    public JobChain(JobManager manager, String name, int policy, List requests) {
        super(manager.manager, name, policy, requests);
    }

    public void enqueue() {
        f();
    }
}
