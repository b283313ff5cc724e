/* Stand-in for WorkManager's WorkRequest.Builder (not served here): b holds the spec, b() builds the request. */
package i0;

public class t_2 {
    public final Object b;

    public t_2(H0.p_2 spec) {
        b = spec;
    }

    public Object b() {
        return new y0.E_2((H0.p_2) b);
    }
}
