/* Stand-in for several AndroidX/Material base and helper classes (not served here). */
package y0;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class F_2 {
    public F_2() {
    }

    public F_2(int kind) {
    }

    public static boolean Y(Context context, int attr, boolean defValue) {
        TypedValue v = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, v, true) && v.type == TypedValue.TYPE_INT_BOOLEAN) return v.data != 0;
        return defValue;
    }

    public static int B(View view, int attr) {
        TypedValue v = new TypedValue();
        if (view.getContext().getTheme().resolveAttribute(attr, v, true)) {
            return v.resourceId != 0 ? view.getContext().getColor(v.resourceId) : v.data;
        }
        return 0;
    }

    public void b0(boolean light) {
    }

    public void a0(boolean light) {
    }
}
