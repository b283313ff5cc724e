/* Stand-in for WorkManager's WorkRequest (not served here). */
package y0;

public class E_2 {
    public final H0.p_2 spec;

    public E_2(H0.p_2 spec) {
        this.spec = spec;
    }
}
