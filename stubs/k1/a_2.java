/* Stand-in for Material's AbsoluteCornerSize (not served here). */
package k1;

public final class a_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }
}
