/*
 * One listener class serves every onboarding button, and the action code fixed at construction
 * picks what a click does. The choices are: close, jump to the last slide, go to the next slide,
 * register, sign in, or continue as a guest to the main screen.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import common.ActivityUtils;
import om.hiretalent.app.MainActivity;
import om.hiretalent.app.OnboardingActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        OnboardingActivity activity = this.activity;
        switch (action) {
            case 0:
                ActivityUtils.close(activity);
                return;
            case 1: {
                ViewPager2 pager = activity.pager;
                // Scrolls smoothly to the last index; for example, 4 slides give index 3.
                pager.setCurrentItem(activity.pages.size() - 1, true);
                return;
            }
            case 2: {
                ViewPager2 pager = activity.pager;
                // Moves one page forward; ViewPager2 clamps an index past the end.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                return;
            }
            case 3:
                activity.openAuthScreen("register");
                return;
            case 4:
                activity.openAuthScreen("signin");
                return;
            // Any action code above 4 takes this path.
            default: {
                // Continue without an account.
                SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences("ht", Context.MODE_PRIVATE);
                sharedPreferences.edit().putBoolean("onboarded", true).apply();
                sharedPreferences.edit().putBoolean("entered", true).apply();
                // NEW_TASK with CLEAR_TASK empties the task's back stack so back cannot return to
                // onboarding, and finish ends this activity too.
                activity.startActivity(new Intent(activity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
                return;
            }
        }
    }
}
