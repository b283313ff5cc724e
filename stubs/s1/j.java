/* Stand-in for Kotlin's listOf(vararg) (not served under this name). */
package s1;

import java.util.Arrays;
import java.util.List;

public final class j {
    public static List g0(Object[] elements) {
        return Arrays.asList(elements);
    }
}
