/* Stand-in for WorkManager's Constraints (not served here): network type 2 needs a connected network. */
package y0;

import java.util.Set;

public class d_2 {
    public final int networkType;

    public d_2(I0.g_2 networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
               boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentDelay, long contentMaxDelay, Set triggers) {
        this.networkType = networkType;
    }
}
