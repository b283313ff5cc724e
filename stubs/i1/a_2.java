/* Stand-in for Material's RippleUtils (not served here): a missing ripple colour becomes transparent. */
package i1;

import android.content.res.ColorStateList;

public final class a_2 {
    public static ColorStateList b(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(0);
    }
}
