/* Stand-in for ActivityResultLauncher (not served here): kind 3 starts an activity for a result, kind 2 asks for a permission. */
package e;

import android.content.Intent;

public final class g_2 extends results.ResultLauncher {
    private final i.i_2 activity;
    private final int requestCode;
    public final b_2 callback;
    private final int kind;

    public g_2(i.i_2 activity, int requestCode, b_2 callback, int kind) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void launch(Object input) {
        if (kind == 2) activity.requestPermissions(new String[] {(String) input}, requestCode);
        else activity.startActivityForResult((Intent) input, requestCode);
    }

    public void t0(Object input) {
        launch(input);
    }
}
