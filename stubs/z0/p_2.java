/* Stand-in for WorkManager's WorkContinuation of unique work (not served here). */
package z0;

import java.util.List;

public class p_2 {
    private final s_2 manager;
    private final String name;
    private final int policy;
    private final List requests;

    public p_2(s_2 manager, String name, int policy, List requests) {
        this.manager = manager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void f() {
        manager.enqueueUnique(name, policy, requests);
    }
}
