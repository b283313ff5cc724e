/* Stand-in for Material's MaterialButton (not served here): a checkable button whose background MaterialButtonHelper builds; u is the checked flag. */
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;
import app.widget.button.MaterialButtonHelper;

public class MaterialButton extends Button implements Checkable {
    private static final int[] CHECKED = {android.R.attr.state_checked};
    public boolean u;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        MaterialButtonHelper helper = new MaterialButtonHelper(this, new k1.k(8 * getResources().getDisplayMetrics().density));
        helper.backgroundTint = getBackgroundTintList();
        helper.updateBackground();
    }

    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }

    @Override
    public void setChecked(boolean checked) {
        // Checks even when the button is not checkable and tells no checked-change listeners,
        // unlike Material, which ignores the call unless checkable is set.
        u = checked;
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return u;
    }

    @Override
    public void toggle() {
        setChecked(!u);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return u ? mergeDrawableStates(state, CHECKED) : state;
    }
}
