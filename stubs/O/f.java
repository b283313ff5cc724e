/* Stand-in for AccessibilityNodeInfoCompat (not served here). */
package O;

import android.view.accessibility.AccessibilityNodeInfo;

public final class f {
    public final AccessibilityNodeInfo a;

    public f(AccessibilityNodeInfo info) {
        a = info;
    }

    public void j(Object collectionItemInfo) {
        a.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) collectionItemInfo);
    }

    public void k(CharSequence hint) {
        a.setHintText(hint);
    }
}
