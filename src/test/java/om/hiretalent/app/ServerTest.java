package om.hiretalent.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.CookieManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import server.StubApiServer;

/** Starts the stub API server for each test and points ApiRequest at it. */
public abstract class ServerTest {
    protected StubApiServer server;

    @Before
    public void startServer() throws Exception {
        restart();
    }

    /** Serves again from a new server; settings fill the config, as on the server's command line. */
    protected void restart(String... settings) throws Exception {
        if (server != null) server.stop();
        String[] args = new String[settings.length + 1];
        System.arraycopy(settings, 0, args, 1, settings.length);
        server = StubApiServer.start(0, args);
        System.setProperty("api.base", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        CookieManager.getInstance().removeAllCookies(null);
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ht", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds, while API calls finish on their threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
