/* Stand-in for the activity result contracts (not served here): starting an activity for a result, and requesting a permission. */
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    public static final class StartActivityForResult extends ActivityResultContract {
    }

    public static final class RequestPermission extends ActivityResultContract {
    }
}
