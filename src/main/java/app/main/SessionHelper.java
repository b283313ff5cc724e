/*
 * Static helpers for saving login state. storeCookies copies Set-Cookie headers from an HTTP
 * response into the WebView CookieManager under the portal address. saveSession writes the user's
 * role, email and an entered flag to the "ht" preferences, or clears only the role when given
 * null.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class SessionHelper {

    public static final void storeCookies(HttpURLConnection connection) {
        Object trgList = null;
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        if (headerFields != null) {

            Set<Map.Entry<String, List<String>>> set = headerFields.entrySet();
            if (set != null) {
                for (Map.Entry<String, List<String>> trgData : set) {
                    String key = trgData.getKey();
                    // Header names are matched ignoring case, and the null key that
                    // HttpURLConnection uses for the status line is skipped. Only the first
                    // matching entry is used.
                    if ((key == null ? true : (!key.equalsIgnoreCase("Set-Cookie")))) {
                        continue;
                    } else {
                        trgList = trgData;
                        break;
                    }
                }
                if (trgList != null) {
                    List<String> cookies = (List<String>) ((Map.Entry) trgList).getValue();
                    if (cookies == null) {
                        return;
                    } else {
                        CookieManager cm = CookieManager.getInstance();
                        // Every cookie string is stored under the same base address, whatever host
                        // the connection used. flush then writes them to persistent storage.
                        for (String s : cookies) {
                            cm.setCookie("https://workfinder.example", s);
                        }
                        cm.flush();
                    }
                    return;
                }
            }
        }
    }


    public static void saveSession(Context context, JSONObject userJson) {
        // Uses the application context, so the preferences are not tied to the caller's lifetime.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("ht", Context.MODE_PRIVATE);
        if (userJson == null) {
            // A null user empties only the role. email and entered keep their earlier values.
            sharedPreferences.edit().putString("role", "").apply();
            return;
        }
        // optString returns an empty string for a missing key, so a user without a role stores an
        // empty role.
        String role = userJson.optString("role");
        sharedPreferences.edit().putString("role", role).apply();
        String email = userJson.optString("email");
        // Each key is saved by its own apply, so the three writes do not form a single edit.
        sharedPreferences.edit().putString("email", email).apply();
        sharedPreferences.edit().putBoolean("entered", true).apply();
    }
}
