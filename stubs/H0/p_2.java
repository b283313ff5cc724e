/* Stand-in for WorkManager's WorkSpec (not served here): worker class, repeat interval h (0 runs once), flex i, constraints j. */
package H0;

public class p_2 {
    public static final String y = "WorkSpec";
    public final Class workerClass;
    public long h;
    public long i;
    public y0.d_2 j;

    public p_2(Class workerClass) {
        this.workerClass = workerClass;
    }

    public y0.d_2 constraints() {
        return j;
    }
}
