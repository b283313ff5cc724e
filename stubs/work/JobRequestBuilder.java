/* Stand-in for WorkManager's one-time request builder under another name. */
package work;

public final class JobRequestBuilder extends jobs.RequestBuilder {
    public JobRequestBuilder(int kind, Class workerClass) {
        super(new common.JobSpec(workerClass));
    }

    @Override
    public Object build() {
        return new JobRequest((common.JobSpec) spec);
    }
}
