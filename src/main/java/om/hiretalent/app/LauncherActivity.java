/*
 * Routes each launch to MainActivity when the "entered" flag is set or the site cookie passes
 * a cookie holding "ht_user=", otherwise to OnboardingActivity, adding the "last" extra once
 * "onboarded" is set.
 */
package om.hiretalent.app;

import D0.o_2;

import K.b_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatActivity;


/** Minimal activity whose sole job is to decide Onboarding vs Main. */
public final class LauncherActivity extends AppCompatActivity {
  @Override public final void onCreate(Bundle savedInstanceState) {
    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new b_2(this) : new o_2(2, this)).u();
    super.onCreate(savedInstanceState);
    SharedPreferences prefs =
        getApplicationContext().getSharedPreferences("ht", MODE_PRIVATE);
    Intent next;
    // Already entered the app: go straight to Main.
    if (prefs.getBoolean("entered", false)) {
      next = new Intent(this, MainActivity.class);
    } else {
      // A user cookie means an existing session.
      String live = null;
// Any exception while reading cookies is swallowed, leaving live null, so routing proceeds as if
// there were no session.
try { live = CookieManager.getInstance().getCookie("https://workfinder.example"); } catch (Throwable ignored) {}
      boolean hasSession = live != null && live.contains("ht_user=");
      if (hasSession) {
        next = new Intent(this, MainActivity.class);
      } else {
        // Onboarding already seen: open it on its last screen.
        if (prefs.getBoolean("onboarded", false)) {
          next = new Intent(this, OnboardingActivity.class).putExtra("last", true);
        } else {
          next = new Intent(this, OnboardingActivity.class);
        }
      }
    }
    startActivity(next);
    // finish removes this activity so Back from the next screen does not return here.
    finish();
  }
}
