/* Stand-in for WorkManager's one-time (kind 0) and periodic (kind 1) request builders (not served here). */
package y0;

public final class y_2 extends i0.t_2 {
    public y_2(int kind, Class workerClass) {
        super(new H0.p_2(workerClass));
    }
}
