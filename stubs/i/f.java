/* Stand-in for AppCompat's AlertDialog (not served here). */
package i;

import android.app.AlertDialog;
import android.content.Context;

public class f extends AlertDialog {
    public f(Context context) {
        super(context);
    }
}
