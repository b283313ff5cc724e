/* Stand-in for Material's Shapeable (not served here). */
package k1;

public interface v_2 {
    void setShapeAppearanceModel(k model);
}
