/* Stand-in for Material's LinearProgressIndicator (not served here): a horizontal ProgressBar. */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        // Draws the platform horizontal bar, not Material's indicator.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setProgressCompat(int progress, boolean animated) {
        setProgress(progress, animated);
    }
}
