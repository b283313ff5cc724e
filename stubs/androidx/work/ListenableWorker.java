/* Stand-in for WorkManager's ListenableWorker (not served here). */
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;
    public final WorkerParameters params;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /**
     * Returns nothing here, whereas WorkManager's startWork returns a ListenableFuture of the
     * Result.
     */
    public abstract void startWork();

    public static class Result {
        public final boolean ok;

        private Result(boolean ok) {
            this.ok = ok;
        }

        public static Result success() {
            return new Result(true);
        }

        public static Result failure() {
            return new Result(false);
        }
    }
}
