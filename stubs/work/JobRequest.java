/* Stand-in for WorkManager's WorkRequest under another name. */
package work;

public final class JobRequest extends y0.E_2 {
    public JobRequest(common.JobSpec spec) {
        super(spec);
    }
}
