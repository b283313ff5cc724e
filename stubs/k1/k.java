/* Stand-in for Material's ShapeAppearanceModel (not served here): one corner radius in pixels. */
package k1;

public final class k {
    public final float radius;

    public k(float radius) {
        this.radius = radius;
    }
}
