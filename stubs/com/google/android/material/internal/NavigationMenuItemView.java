/* Stand-in for Material's NavigationMenuItemView (not served here). */
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationMenuItemView extends FrameLayout {
    public boolean D_3;

    public NavigationMenuItemView(Context context) {
        super(context);
    }
}
