/* Stand-in for WorkManager's WorkerParameters (not served here). */
package androidx.work;

public final class WorkerParameters {
    public final String name;

    public WorkerParameters(String name) {
        this.name = name;
    }
}
