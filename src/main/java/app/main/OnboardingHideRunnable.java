/*
 * Makes one onboarding control invisible when run; the control is picked by the index given at
 * construction.
 */
package app.main;

import android.view.View;

import om.hiretalent.app.OnboardingActivity;

public final class OnboardingHideRunnable implements Runnable {
    public final int viewIndex;
    public final OnboardingActivity activity;

    public OnboardingHideRunnable(OnboardingActivity activity, int viewIndex) {
        this.viewIndex = viewIndex;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (viewIndex) {
            case 0:
                activity.skipView.setVisibility(View.INVISIBLE);
                return;
            case 1:
                activity.actionsView.setVisibility(View.INVISIBLE);
                return;
            // Any index other than 0 or 1 hides next. INVISIBLE keeps the view's space, so the
            // other controls do not shift.
            default:
                activity.nextButton.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
