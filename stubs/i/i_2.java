/* Stand-in for the AppCompat/ComponentActivity base (not served here): back callbacks, result launchers, lifecycle scope, app locale. */
package i;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class i_2 extends Activity implements dialog.Source {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final ArrayList<Runnable> backCallbacks = new ArrayList<>();
    private final ArrayList<e.g_2> launchers = new ArrayList<>();

    public i_2 i() {
        return this;
    }

    public void a(Object owner, Runnable callback) {
        backCallbacks.add(callback);
    }

    @Override
    public void onBackPressed() {
        if (backCallbacks.isEmpty()) super.onBackPressed();
        else backCallbacks.get(backCallbacks.size() - 1).run();
    }

    public e.g_2 j(e.b_2 callback, Z.D_2 contract) {
        e.g_2 launcher = new e.g_2(this, launchers.size(), callback, contract.kind);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < launchers.size()) launchers.get(requestCode).callback.a(new e.a_2(resultCode, data));
        else super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        if (requestCode < launchers.size()) {
            launchers.get(requestCode).callback.a(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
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
