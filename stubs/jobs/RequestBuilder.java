/* Stand-in for WorkManager's WorkRequest.Builder under another name (not served here). */
package jobs;

public abstract class RequestBuilder {
    public final Object spec;

    public RequestBuilder(common.JobSpec spec) {
        this.spec = spec;
    }

    public abstract Object build();
}
