/* Stand-in for AppCompatDelegate's locale accessor (not served here). */
package i;

public final class n_2 {
    public static I.g_2 b() {
        return androidx.appcompat.app.AppCompatDelegate.getApplicationLocales();
    }
}
