/* Stand-in for LocaleListCompat (not served here). */
package I;

import android.os.LocaleList;
import java.util.Locale;

public final class g_2 {
    public final LocaleList list;

    public g_2(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public Locale get(int index) {
        return list.get(index);
    }

    public boolean c() {
        return isEmpty();
    }

    public Locale b(int index) {
        return get(index);
    }
}
