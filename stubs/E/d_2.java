/* Stand-in for androidx Insets (not served here). */
package E;

public final class d_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public d_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
