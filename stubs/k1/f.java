/* Stand-in for MaterialShapeDrawable's state (not served here): stroke width j and stroke colour d. */
package k1;

import android.content.res.ColorStateList;

public final class f {
    public float j;
    public ColorStateList d;
}
