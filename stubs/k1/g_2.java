/* Stand-in for Material's MaterialShapeDrawable (not served here): a rounded shape filled by its tint, stroked from its state. */
package k1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public final class g_2 extends GradientDrawable implements v_2 {
    public final f g = new f();

    public g_2(k model) {
        setColor(Color.WHITE);
        setShapeAppearanceModel(model);
    }

    @Override
    public void setShapeAppearanceModel(k model) {
        setCornerRadius(model.radius);
    }

    /** Elevation overlays are not drawn here. */
    public void i(Context context) {
    }

    public void j(float elevation) {
    }

    /** No shared state: a LayerDrawable that mutates keeps this layer itself instead of a plain GradientDrawable copy. */
    @Override
    public ConstantState getConstantState() {
        return null;
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (g.d != null) setStroke((int) g.j, g.d);
        return super.onStateChange(state);
    }
}
