/* Stand-in for Material's MaterialAlertDialogBuilder (not served here). */
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Unlike Material's builder, this one offers no setNegativeButton and applies no Material theme or
 * shaped background.
 */
public class MaterialAlertDialogBuilder extends alerts.DialogBuilder {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }

    public MaterialAlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public MaterialAlertDialogBuilder setIcon(int iconId) {
        params.iconId = iconId;
        return this;
    }

    public MaterialAlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public MaterialAlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public MaterialAlertDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.neutralText = text;
        params.neutralListener = listener;
        return this;
    }

    public MaterialAlertDialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }
}
