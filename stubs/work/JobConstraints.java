/* Stand-in for WorkManager's Constraints under another name. */
package work;

import java.util.Set;

public final class JobConstraints extends y0.d_2 {
    public JobConstraints(net.NetworkSpec networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
                          boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentDelay, long contentMaxDelay, Set triggers) {
        // Only the network type is kept by y0.d_2, so the charging, idle, battery, storage and
        // content-trigger arguments have no effect here, whereas WorkManager holds work back until
        // those constraints are met.
        super(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
            contentDelay, contentMaxDelay, triggers);
    }
}
