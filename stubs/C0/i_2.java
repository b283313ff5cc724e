/* Stand-in for HandlerCompat's API 28 helper (not served here). */
package C0;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    public static Handler b(Looper looper) {
        return Handler.createAsync(looper);
    }
}
