/* Stand-in for WorkManager's NetworkRequestCompat (not served here): an optional framework NetworkRequest. */
package I0;

public class g_2 {
    public final Object request;

    public g_2(Object request) {
        this.request = request;
    }
}
