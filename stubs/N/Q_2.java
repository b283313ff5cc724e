/* Stand-in for ViewPropertyAnimatorCompat (not served here). */
package N;

import android.view.View;
import java.lang.ref.WeakReference;

public final class Q_2 {
    public final WeakReference a;

    public Q_2(View view) {
        a = new WeakReference(view);
    }

    public void b() {
        View v = (View) a.get();
        if (v != null) v.animate().cancel();
    }

    public void c(long duration) {
        View v = (View) a.get();
        if (v != null) v.animate().setDuration(duration);
    }

    public void d(l.i_2 listener) {
        View v = (View) a.get();
        if (v != null) v.animate().setListener(listener);
    }
}
