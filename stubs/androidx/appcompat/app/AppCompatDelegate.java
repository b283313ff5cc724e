/* Stand-in for AppCompatDelegate's per-app locales (not served here): kept for the process; activities apply them when created. */
package androidx.appcompat.app;

import android.os.LocaleList;

public final class AppCompatDelegate {
    private static I.g_2 locales = new I.g_2(LocaleList.getEmptyLocaleList());

    public static I.g_2 getApplicationLocales() {
        return locales;
    }

    public static void setApplicationLocales(I.g_2 value) {
        locales = value;
    }
}
