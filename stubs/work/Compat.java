/* Stand-in for small Kotlin and ContextCompat helpers under another name (not served here). */
package work;

import android.content.Context;
import java.util.Collections;
import java.util.List;

public final class Compat {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
