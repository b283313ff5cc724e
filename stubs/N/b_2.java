/* Stand-in for AccessibilityDelegateCompat (not served here). */
package N;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class b_2 {
    public final View.AccessibilityDelegate a_3 = new View.AccessibilityDelegate();
    /**
     * This bridge forwards only node-info and event initialisation, whereas the library's bridge
     * routes every delegate call.
     */
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            d(host, new O.f(info));
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            c(host, event);
        }
    };

    public void d(View host, O.f info) {
        a_3.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public void c(View host, AccessibilityEvent event) {
        a_3.onInitializeAccessibilityEvent(host, event);
    }
}
