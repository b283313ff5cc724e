/* Stand-in for the AppCompat/ComponentActivity base (not served here): back callbacks, result launchers, lifecycle scope, app locale. */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        // The last callback added always runs here, whereas the library skips disabled callbacks
        // and falls back when none is enabled.
        if (backDispatcher.hasCallbacks()) backDispatcher.onBackPressed();
        else super.onBackPressed();
    }

    public ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // Request codes here are launcher indexes counted from 0, whereas the library's registry
        // generates its own codes.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, launchers.size(), callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < launchers.size()) launchers.get(requestCode).callback.onActivityResult(new ActivityResult(resultCode, data));
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        if (requestCode < launchers.size()) {
            launchers.get(requestCode).callback.onActivityResult(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        I.g_2 locales = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales();
        if (locales.isEmpty()) {
            super.attachBaseContext(base);
            return;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocales(locales.list);
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
