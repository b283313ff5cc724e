/*
 * Dialog button handler that asks MainActivity's permission launcher to request the
 * notification-posting permission.
 */
package app.main;

import android.content.DialogInterface;

import om.hiretalent.app.MainActivity;

public final class PermissionPromptListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionPromptListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The permission name is passed as the launcher's single input.
        this.activity.requestLauncher.launch("android.permission.POST_NOTIFICATIONS");
    }
}
