/*
 * Bundles a four-thread pool built by ApiResponse, a lock object and a main Handler slot with a
 * helper that makes asynchronous Handlers on old and new API levels.
 */
package app.concurrent;

import C0.i_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import y0.F_2;

public final class TaskRunner extends F_2 {
  public TaskRunner() {
    super(0);
  }

  /** Creates an asynchronous handler; before API 28 the hidden constructor is used via reflection. */
  public static Handler createHandler(Looper looper) {
    if (Build.VERSION.SDK_INT >= 28) {
      return i_2.b(looper);
    }
    // Reflection failures of the caught kinds fall through to a plain Handler on the same looper,
    // which is not asynchronous.
    try {
      return Handler.class
        .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
        .newInstance(looper, null, true);
    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
    } catch (InvocationTargetException ite) {
    }
    return new Handler(looper);
  }
  public volatile Handler mainHandler;
  public final Object lock;
  public final ExecutorService executor;
  {
    lock = new Object();
    executor = Executors.newFixedThreadPool(4, new ApiResponse());
  }
}
