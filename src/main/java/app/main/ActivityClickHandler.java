/*
 * Click listener for VerifyActivity, where the action index fixed at construction decides what a
 * click does: open the email app, start an account verification task, start a resend-code task, or
 * open the main screen.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import om.hiretalent.app.R;
import om.hiretalent.app.VerifyActivity;

public final class ActivityClickHandler implements View.OnClickListener {
    public final int action;
    public final VerifyActivity activity;

    public ActivityClickHandler(VerifyActivity verifyActivity, int action) {
        this.action = action;
        this.activity = verifyActivity;
    }

    @Override
    public final void onClick(View view) {
        VerifyActivity verifyActivity;
        switch (action) {
            case 0:
                verifyActivity = activity;
                // A main-launcher intent restricted by a selector to the email app category, with
                // an extra launch flag added.
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_EMAIL").addFlags(268435456);
                try {
                    verifyActivity.startActivity(intent);
                } catch (Exception e) {
                    String string = verifyActivity.getString(R.string.no_app);
                    verifyActivity.showMessage(string);
                }
                break;
            case 1:
                verifyActivity = activity;
                // The task receives true as its second argument. Neither launch keeps the returned
                // handle, so nothing here stops a second click from launching another task.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(verifyActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountVerifyTask(verifyActivity, true, null));
                break;
            case 2:
                verifyActivity = activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(verifyActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendCodeTask(verifyActivity, null));
                break;
            // Any action other than 0 to 2 opens the main screen.
            default:
                verifyActivity = activity;
                verifyActivity.openMainScreen();
                break;
        }
    }
}
