/* Stand-in for Material's CheckableImageButton (not served here). */
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
    public boolean k = true;
    public boolean j;

    public CheckableImageButton(Context context) {
        super(context);
    }
}
