/* Stand-in for Material's date picker fragment (not served here). */
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

public class k {
    private final Context context;
    public View k0;

    public k(Context context) {
        this.context = context;
    }

    public Context C() {
        return context;
    }
}
