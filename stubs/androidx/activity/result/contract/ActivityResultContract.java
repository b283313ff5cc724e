/* Stand-in for ActivityResultContract (not served here). */
package androidx.activity.result.contract;

public abstract class ActivityResultContract {
}
