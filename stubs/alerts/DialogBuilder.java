/* Stand-in for AppCompat's AlertDialog.Builder (not served here): builds a framework AlertDialog from its params. */
package alerts;

import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder {
    public final dialog.AlertParams params;

    public DialogBuilder(Context context) {
        params = new dialog.AlertParams(context);
    }

    /**
     * Unlike the library, this ignores list items, custom views, and the cancel, dismiss and key
     * listeners.
     */
    public i.f create() {
        i.f d = new i.f(params.context);
        if (params.iconId != 0) d.setIcon(params.iconId);
        d.setTitle(params.title);
        d.setMessage(params.message);
        if (params.positiveText != null) d.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        if (params.negativeText != null) d.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        if (params.neutralText != null) d.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralText, params.neutralListener);
        d.setCancelable(params.cancelable);
        return d;
    }
}
