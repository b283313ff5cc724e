/* Stand-in for Kotlin's Pair (not served under this name). */
package r1;

public final class c_2 {
    public final Object g;
    public final Object h;

    public c_2(Object first, Object second) {
        g = first;
        h = second;
    }
}
