/*
 * Shows the address being verified and starts an AccountVerifyTask on every resume, using the
 * activity's lifecycle scope. The address comes from the intent's
 * "email" extra, falling back to the stored email in the "ht" preferences. openMainScreen opens
 * MainActivity at a path chosen by the stored role and clears the task, and showMessage puts text
 * in the msg view and makes it visible. Four controls get ActivityClickHandler instances numbered
 * 0 to 3.
 */
package om.hiretalent.app;

import B.a_2;

import N.g_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.main.AccountVerifyTask;
import app.main.ActivityClickHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VerifyActivity extends AppCompatActivity {

    public TextView msg;

    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_verify);
        View contentView = findViewById(android.R.id.content);
        g_2 insetsListener = new g_2(4);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        String stringExtra = getIntent().getStringExtra("email");
        // The fallback order is the intent extra, then the stored email, then an empty string if
        // neither is present.
        if (stringExtra == null) {
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("ht", MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            String string = sharedPreferences.getString("email", "");
            stringExtra = string == null ? "" : string;
        }
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.verify_sent_to, stringExtra));
        this.msg = (TextView) findViewById(R.id.msg);
        // translationY is in pixels, not dp, so the distance of 12 varies with screen density.
        // After 900 ms, a_2 runs with this activity.
        findViewById(R.id.icon).animate().translationY(-12F).setDuration(900L).withEndAction(new a_2(1, this)).start();
        findViewById(R.id.openEmail).setOnClickListener(new ActivityClickHandler(this, 0));
        findViewById(R.id.check).setOnClickListener(new ActivityClickHandler(this, 1));
        findViewById(R.id.resend).setOnClickListener(new ActivityClickHandler(this, 2));
        findViewById(R.id.continueButton).setOnClickListener(new ActivityClickHandler(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only after onCreate, so the check repeats whenever the screen
        // returns to the foreground.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountVerifyTask(this, false, null));
    }

    public final void openMainScreen() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("ht", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("role", "");
        if (string == null) {
            string = "";
        }
        // The role "employer" opens "/post-a-job"; any other value, including a missing role,
        // opens "/account". 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, which
        // clears the existing task before MainActivity starts.
        startActivity(new Intent(this, (Class<?>) MainActivity.class).putExtra("url", string.equals("employer") ? "/post-a-job" : "/account").addFlags(268468224));
        finish();
    }

    /**
     * Requires onCreate to have set msg. The text is set first, then the view is made VISIBLE (0).
     */
    public final void showMessage(String str) {
        TextView textView = msg;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("msg");
            throw null;
        }
        textView.setText(str);
        TextView textView2 = msg;
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("msg");
            throw null;
        }
    }
}
