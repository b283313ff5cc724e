/* Stand-in for ActivityResultCallback (not served here). */
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
