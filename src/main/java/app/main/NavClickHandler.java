/*
 * Click listener for AuthActivity whose action index selects one of six behaviours: flip the
 * login/register mode, close the screen, switch language, open the forgot-password or terms page,
 * or submit the form.
 */
package app.main;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

import helpers.LocaleHelper;

import om.hiretalent.app.AuthActivity;
import om.hiretalent.app.R;

public final class NavClickHandler implements View.OnClickListener {
    public final int action;
    public final AuthActivity activity;

    public NavClickHandler(AuthActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AuthActivity authActivity;
        switch (action) {
            case 0:
                authActivity = activity;
                MaterialButtonToggleGroup materialButtonToggleGroup = authActivity.modeToggle;
                // Checks the button for the opposite mode. In register mode it checks the id that
                // AuthButtonCheckedListener treats as login, and in login mode the register id,
                // and that listener then updates the mode.
                materialButtonToggleGroup.b(authActivity.isRegister ? R.id.tabLogin : R.id.tabRegister, true);
                return;
            case 1:
                authActivity = activity;
                authActivity.finish();
                break;
            case 2:
                authActivity = activity;
                LocaleHelper.switchLanguage(authActivity);
                break;
            case 3:
                authActivity = activity;
                authActivity.openWebsite("/forgot");
                break;
            case 4:
                authActivity = activity;
                authActivity.openWebsite("/terms");
                break;
            // Any action above 4 submits the form, the same call the keyboard Done action makes.
            default:
                authActivity = activity;
                authActivity.attemptSubmit();
                return;
        }
    }
}
