/*
 * Immutable holder for four corner values, one per corner, plus a shared zero-size a_2 constant.
 */
package app.widget.button;

public final class ShapeAppearanceCorners {
    public static final k1.a_2 ZERO_CORNER = new k1.a_2(0.0F);

    public final k1.c_2 bottomLeft;

    public final k1.c_2 bottomRight;

    public final k1.c_2 topLeft;

    public final k1.c_2 topRight;

    public ShapeAppearanceCorners(k1.c_2 topLeft,
                                  k1.c_2 topRight,
                                  k1.c_2 bottomLeft,
                                  k1.c_2 bottomRight) {
        // The parameters arrive as top-left, top-right, bottom-left, bottom-right. The assignments
        // run in a different order, but each value goes to its matching field.
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
