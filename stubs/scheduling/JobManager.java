/* Stand-in for WorkManager under another name; hands on to z0.s_2. */
package scheduling;

import android.content.Context;

public final class JobManager {
    public final z0.s_2 manager;

    private JobManager(z0.s_2 manager) {
        this.manager = manager;
    }

    public static JobManager getInstance(Context context) {
        return new JobManager(z0.s_2.f0(context));
    }
}
