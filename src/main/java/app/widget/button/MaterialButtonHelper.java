/*
 * Builds and maintains the layered background that a MaterialButton draws. The background is a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable (a stroke-only
 * shape, then the tinted and stroked background shape), and whose mask is a separate shape. The
 * public fields hold the style inputs. updateBackground rebuilds the whole stack from those fields
 * and installs it on the button, while updateShapeAppearance and updateStrokeColors push new
 * values into the layers already built. getShapeDrawable and getRippleContent index into the fixed
 * layer order, so a change to the stack in updateBackground needs matching changes there.
 */
package app.widget.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import k1.k;
import k1.v_2;

import y0.F_2;

public final class MaterialButtonHelper {
    public int cornerRadius;
    public int insetBottom;

    public ColorStateList backgroundTint;

    public final MaterialButton button;
    public boolean checkedState;

    public int insetLeft;

    public int insetRight;

    public int insetTop;
    /**
     * While false, updatePadding rebuilds the background, so that the new inset values reach the
     * InsetDrawable.
     */
    public boolean backgroundSet = false;
    public boolean cornerRadiusSet = true;

    public PorterDuff.Mode tintMode;

    public k shapeAppearance;

    public int strokeWidth;

    public ColorStateList strokeColor;
    public boolean strokeSet = false;

    public RippleDrawable rippleDrawable;

    public int elevation;

    /**
     * Shape with tint -1 (all bits set, opaque white as an ARGB int) that bounds the ripple. Each
     * updateBackground replaces it.
     */
    public k1.g_2 rippleMask;

    public ColorStateList rippleColor;

    public boolean useMaterialThemeColors = false;

    public MaterialButtonHelper(MaterialButton button, k shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns null until updateBackground has installed a ripple with at least two layers. With
     * more than two layers it takes layer 2, otherwise layer 1, which for the two-layer ripple
     * built here is the mask given as the third constructor argument.
     */
    public final v_2 getRippleContent() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return ((v_2) this.rippleDrawable.getDrawable(2));
            } else {
                return ((v_2) this.rippleDrawable.getDrawable(1));
            }
        }
        return null;
    }

    // Layer 0 of the inset layers is the stroke layer, layer 1 the background.
    public final k1.g_2 getShapeDrawable(boolean forceShow) {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            // With forceShow false this reaches buttonBackground from updateBackground, which
            // carries the real tint and stroke. With true it reaches the stroke-only layer. The
            // casts depend on the stack being built exactly as updateBackground builds it.
            return ((k1.g_2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(forceShow ? 0 : 1));
        }
        return null;
    }

    /**
     * Stores the model for later rebuilds and applies it in place to each layer the accessors can
     * find, so a shape change needs no full rebuild. Before the first build all three lookups are
     * null, and only the field changes.
     */
    public final void updateShapeAppearance(k shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getRippleContent() != null) {
            getRippleContent().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Shifts the padding by the change in insets rather than setting it outright, so padding that
     * was added separately survives. For example, top padding 20 with old insetTop 6 and new
     * insetTop 10 becomes 24.
     */
    public final void updatePadding(int insetTop, int insetBottom) {
        MaterialButton view = button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        // The old insets have to be read before the fields are overwritten, because the delta
        // below depends on them.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // The rebuild reads the inset fields, so it must run after they are assigned.
        if (!this.backgroundSet) {
            updateBackground();
        }
        view.setPaddingRelative(paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
    }

    /**
     * Rebuilds the whole stack from the current fields and installs it through
     * setInternalBackground, replacing the previous ripple and mask.
     */
    public final void updateBackground() {
        k1.g_2 buttonBackground = new k1.g_2(this.shapeAppearance);
        MaterialButton button = this.button;
        buttonBackground.i(button.getContext());
        buttonBackground.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            buttonBackground.setTintMode(mode);
        }
        float width = this.strokeWidth;
        ColorStateList color = this.strokeColor;
        // Width and color are written directly into the drawable's state object. onStateChange
        // runs only when the color reference differs, so assigning the same list again does not
        // re-resolve state.
        k1.f state = buttonBackground.g;
        state.j = width;
        buttonBackground.invalidateSelf();
        if (state.d != color) {
            state.d = color;
            buttonBackground.onStateChange(buttonBackground.getState());
        }

        MaterialShapeLayer:
        {
        }
        // This shape sits below the background in the layer list. Its fill tint is 0
        // (transparent), so only its stroke can show.
        k1.g_2 strokeAndBackground = new k1.g_2(this.shapeAppearance);
        strokeAndBackground.setTint(0);

        // The stroke of this layer takes the theme color only when enabled.
        float strokeLayerWidth = this.strokeWidth;
        int stroke = this.useMaterialThemeColors ? F_2.B(button, 2130903305) : 0;
        strokeAndBackground.g.j = strokeLayerWidth;
        strokeAndBackground.invalidateSelf();

        // A single-color list. With theme colors off it is 0, which gives a transparent stroke.
        ColorStateList stkColor = ColorStateList.valueOf(stroke);
        k1.f strokeState = strokeAndBackground.g;
        if (strokeState.d != stkColor) {
            strokeState.d = stkColor;
            strokeAndBackground.onStateChange(strokeAndBackground.getState());
        }

        this.rippleMask = new k1.g_2(this.shapeAppearance);
        this.rippleMask.setTint(-1);
        ColorStateList rippleColorList = i1.a_2.b(this.rippleColor);
        // The order matters: getShapeDrawable reads index 0 as the stroke layer and index 1 as the
        // background.
        LayerDrawable rippleLayers = new LayerDrawable(new Drawable[]{strokeAndBackground, buttonBackground});
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        // One set of insets wraps both layers, so inset changes take effect only through a
        // rebuild.
        InsetDrawable rippleBackground = new InsetDrawable(rippleLayers, left, top, right, bottom);

        k1.g_2 mask = this.rippleMask;
        this.rippleDrawable = new RippleDrawable(rippleColorList, rippleBackground, mask);
        button.setInternalBackground(this.rippleDrawable);
        // Elevation and the button's current drawable state are applied only to the background
        // layer, so that layer starts out matching the button's state.
        k1.g_2 shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.j(this.elevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth and strokeColor to the background layer, and the same width with a
     * theme-or-transparent color to the stroke layer, mirroring updateBackground without a
     * rebuild. It does nothing when no background has been built.
     */
    public final void updateStrokeColors() {
        // Stays 0 (transparent) unless theme colors are enabled.
        int i = 0;
        k1.g_2 shapeDrawable = getShapeDrawable(false);
        k1.g_2 otherShapeDrawable = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList color = this.strokeColor;
            k1.f state = shapeDrawable.g;
            state.j = width;
            shapeDrawable.invalidateSelf();
            if (state.d != color) {
                state.d = color;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            // The stroke layer is updated only when the background layer exists as well.
            if (otherShapeDrawable != null) {
                float strokeWidth = this.strokeWidth;
                if (this.useMaterialThemeColors) {
                    i = F_2.B(this.button, 2130903305);
                }
                state = otherShapeDrawable.g;
                state.j = strokeWidth;
                otherShapeDrawable.invalidateSelf();
                color = ColorStateList.valueOf(i);
                state = otherShapeDrawable.g;
                if (state.d != color) {
                    state.d = color;
                    otherShapeDrawable.onStateChange(otherShapeDrawable.getState());
                }
            }
        }
    }
}
