/*
 * The app's language: the app locale when one is set, else the device's. switchLanguage toggles
 * between Arabic and English and recreates the screen in the new language.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;

public final class LocaleHelper {

    public static String appLanguage(Context context) {
        I.g_2 locales = AppCompatDelegate.getApplicationLocales();
        return locales.c() ? context.getResources().getConfiguration().getLocales().get(0).getLanguage() : locales.b(0).getLanguage();
    }

    public static String lang(Context context) {
        return appLanguage(context);
    }

    public static boolean isArabic(Context context) {
        return appLanguage(context).equals("ar");
    }

    public static void switchLanguage(Activity activity) {
        AppCompatDelegate.setApplicationLocales(new I.g_2(LocaleList.forLanguageTags(isArabic(activity) ? "en" : "ar")));
        activity.recreate();
    }
}
