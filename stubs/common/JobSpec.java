/* Stand-in for WorkManager's WorkSpec under another name. */
package common;

public final class JobSpec extends H0.p_2 {
    public work.JobConstraints constraints;

    public JobSpec(Class workerClass) {
        super(workerClass);
    }

    @Override
    public y0.d_2 constraints() {
        return constraints != null ? constraints : j;
    }
}
