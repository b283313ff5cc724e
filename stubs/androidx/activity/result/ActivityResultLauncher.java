/* Stand-in for ActivityResultLauncher (not served here): starts an activity for a result, or asks for a permission. */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;
    public final ActivityResultCallback callback;
    private final ActivityResultContract contract;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultCallback callback, ActivityResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    public void launch(Object input) {
        // Every other contract is started as a raw Intent, whereas the library lets each contract
        // build its own intent.
        if (contract instanceof ActivityResultContracts.RequestPermission) activity.requestPermissions(new String[] {(String) input}, requestCode);
        else activity.startActivityForResult((Intent) input, requestCode);
    }
}
