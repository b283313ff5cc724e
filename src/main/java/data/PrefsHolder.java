/*
 * The app's one preferences holder: the "ht" preferences of the application, in store.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHolder {
    public final SharedPreferences store;

    public PrefsHolder(Context context) {
        store = context.getApplicationContext().getSharedPreferences("ht", Context.MODE_PRIVATE);
    }
}
