/*
 * Toggle-group listener for AuthActivity. Action 0 switches between login and register modes when
 * a button becomes checked, and any other action shows or hides the company fields by role.
 */
package app.main;

import android.view.View;

import om.hiretalent.app.AuthActivity;
import om.hiretalent.app.R;

import app.widget.button.OnButtonCheckedListener;

public final class AuthButtonCheckedListener implements OnButtonCheckedListener {
    public final int action;
    public final AuthActivity activity;

    public AuthButtonCheckedListener(AuthActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onButtonChecked(int buttonId, boolean isChecked) {
        switch (action) {
            case 0:
                AuthActivity authActivity = activity;
                if (isChecked) {
                    // Only this one button id sets register mode, and any other checked button
                    // means login. Uncheck events are ignored.
                    activity.isRegister = (buttonId == R.id.tabRegister ? true : false);
                    authActivity.updateForMode(true);
                }
                return;
            default:
                authActivity = activity;
                View view = authActivity.companyLayout;
                // 0 shows the layout and 8 (View.GONE) removes it. This branch runs on both check
                // and uncheck.
                view.setVisibility(authActivity.isEmployerRole() ? 0 : 8);
                return;
        }
    }
}
