/* Stand-in for AppCompatTextView (not served here). */
package n;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class d0_2 extends TextView {
    public d0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
