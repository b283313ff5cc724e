/* Stand-in for the pre-31 splash screen installer and AccessibilityNodeInfoCompat helpers (not served here). */
package D0;

import android.app.Activity;
import android.view.accessibility.AccessibilityNodeInfo;

public final class o_2 extends K.b_2 {
    public o_2(int kind, Activity activity) {
        super(activity);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo w(boolean selected, int row, int rowSpan, int column, int columnSpan) {
        return new AccessibilityNodeInfo.CollectionItemInfo(row, rowSpan, column, columnSpan, false, selected);
    }
}
