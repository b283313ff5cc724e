/*
 * Stand-in for WorkManager (not served here). Keeps unique work by name and runs its workers on the
 * main looper: a one-time request at once, a periodic one now and then every interval. A request that
 * needs a network waits 30 s and tries again while none is connected. Policy 1 keeps pending work of
 * the same name; any other policy replaces it.
 */
package z0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.HashMap;
import java.util.List;

public class s_2 {
    private static s_2 instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, Runnable> unique = new HashMap<>();

    public s_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized s_2 f0(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new s_2(context);
        return instance;
    }

    public void enqueueUnique(String name, int policy, List requests) {
        if (policy == 1 && unique.containsKey(name)) return;
        Runnable old = unique.remove(name);
        if (old != null) handler.removeCallbacks(old);
        for (Object request : requests) schedule(name, ((y0.E_2) request).spec, 0L);
    }

    private void schedule(String name, H0.p_2 spec, long delay) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (!canRun(spec.constraints())) {
                    handler.postDelayed(this, 30000L);
                    return;
                }
                if (spec.h > 0) handler.postDelayed(this, spec.h);
                else unique.remove(name);
                try {
                    ListenableWorker worker = (ListenableWorker) spec.workerClass
                        .getConstructor(Context.class, WorkerParameters.class).newInstance(context, new WorkerParameters(name));
                    worker.startWork();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        unique.put(name, run);
        handler.postDelayed(run, delay);
    }

    private boolean canRun(y0.d_2 constraints) {
        if (constraints == null || constraints.networkType < 2) return true;
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
