/* Stand-in for Kotlin's Iterable.toSet (not served under this name). */
package s1;

import java.util.LinkedHashSet;
import java.util.Set;

public final class i_2 {
    public static Set p0(Iterable elements) {
        Set set = new LinkedHashSet();
        for (Object e : elements) set.add(e);
        return set;
    }
}
