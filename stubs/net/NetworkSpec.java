/* Stand-in for WorkManager's NetworkRequestCompat under another name. */
package net;

public final class NetworkSpec extends I0.g_2 {
    public NetworkSpec(Object request) {
        super(request);
    }
}
