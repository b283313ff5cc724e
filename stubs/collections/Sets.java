/* Stand-in for Kotlin's Iterable.toSet under another name; hands on to s1.i_2. */
package collections;

import java.util.Set;

public final class Sets {
    public static Set toSet(Iterable elements) {
        return s1.i_2.p0(elements);
    }
}
