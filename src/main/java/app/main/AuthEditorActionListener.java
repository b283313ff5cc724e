/*
 * Lets the keyboard Done action submit the AuthActivity form.
 */
package app.main;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import om.hiretalent.app.AuthActivity;

public final class AuthEditorActionListener implements TextView.OnEditorActionListener {
    public final AuthActivity activity;

    public AuthEditorActionListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.attemptSubmit();
            // true marks the action as consumed. Other actions return false, so their default
            // handling still runs.
            return true;
        }
        return false;
    }
}
