/*
 * Lazily creates one shared holder whose TaskRunner owns the worker pool; the static threadFactory
 * field is created once when the class initializes.
 */
package app.concurrent;

import y0.F_2;

public final class ExecutorHolder extends F_2 {
  /**
   * Volatile so the unlocked fast-path read sees a fully built instance.
   */
  public static volatile ExecutorHolder instance;

  public static final f0.c_2 threadFactory = new f0.c_2(1);
  public final TaskRunner taskRunner = new TaskRunner();

  public ExecutorHolder() {
    super(0);
  }

  /** Lazily creates the shared instance (double-checked locking). */
  public static ExecutorHolder getInstance() {
    if (instance != null) {
      return instance;
    }
    synchronized (ExecutorHolder.class) {
      if (instance == null) {
        instance = new ExecutorHolder();
      }
    }
    return instance;
  }
}
