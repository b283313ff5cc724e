/*
 * Dialog click handler that opens an update link taken from a JSON payload, using the activity
 * held by the AnimationController.
 */
package app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import om.hiretalent.app.MainActivity;
import om.hiretalent.app.R;

import org.json.JSONObject;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final AnimationController owner;
    public final JSONObject data;

    public UpdateDialogListener(AnimationController owner, JSONObject data) {
        this.owner = owner;
        this.data = data;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // owner must have been built with the MainActivity constructor of AnimationController, or
        // this cast fails.
        Context c = (MainActivity) this.owner.views;
        String u = this.data.optString("url", "/download/app.apk");
        if (!u.startsWith("https://")) {
            u = "https://workfinder.example" + u;
        }
        try {
            c.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(u)).addCategory("android.intent.category.BROWSABLE"));
        } catch (Exception e) {
            Toast.makeText(c, R.string.no_app, Toast.LENGTH_LONG).show();
        }
    }
}
