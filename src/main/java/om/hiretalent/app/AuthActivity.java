/*
 * Sign-in and registration form. The "mode" extra opens it on the register or sign-in tab and the
 * "role" extra preselects the role; "next" is the page LoginTask opens after success. Register mode
 * adds the name and role fields, and the company field for employers. attemptSubmit checks the
 * required fields, then runs LoginTask on the lifecycle scope while the form shows busy.
 */
package om.hiretalent.app;

import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.main.AuthButtonCheckedListener;
import app.main.AuthEditorActionListener;
import app.main.LoginTask;
import app.main.NavClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import helpers.LocaleHelper;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthActivity extends AppCompatActivity {
    /**
     * The current form mode, read by updateForMode and attemptSubmit to decide which fields show
     * and which are sent.
     */
    public boolean isRegister;
    public MaterialButtonToggleGroup modeToggle;
    public MaterialButtonToggleGroup roleToggle;
    public View companyLayout;
    public EditText nameInput;
    public EditText emailInput;
    public EditText passwordInput;
    public EditText companyInput;
    public TextView errorText;
    public TextView switchModeText;
    public MaterialButton submitButton;
    public View progress;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_auth);
        modeToggle = (MaterialButtonToggleGroup) findViewById(R.id.modeToggle);
        roleToggle = (MaterialButtonToggleGroup) findViewById(R.id.roleToggle);
        companyLayout = findViewById(R.id.companyLayout);
        nameInput = (EditText) findViewById(R.id.name);
        emailInput = (EditText) findViewById(R.id.email);
        passwordInput = (EditText) findViewById(R.id.password);
        companyInput = (EditText) findViewById(R.id.company);
        errorText = (TextView) findViewById(R.id.error);
        switchModeText = (TextView) findViewById(R.id.switchMode);
        submitButton = (MaterialButton) findViewById(R.id.submit);
        progress = findViewById(R.id.progress);
        // Only the exact extra "register" selects register mode. A missing extra or any other
        // value, such as "signin", opens sign-in.
        isRegister = "register".equals(getIntent().getStringExtra("mode"));
        modeToggle.check(isRegister ? R.id.tabRegister : R.id.tabLogin);
        // Likewise only "employer" preselects the employer role; no extra or any other value
        // selects seeker.
        roleToggle.check("employer".equals(getIntent().getStringExtra("role")) ? R.id.roleEmployer : R.id.roleSeeker);
        // The listeners are added after the initial check calls, so those programmatic checks do
        // not trigger them.
        modeToggle.addOnButtonCheckedListener(new AuthButtonCheckedListener(this, 0));
        roleToggle.addOnButtonCheckedListener(new AuthButtonCheckedListener(this, 1));
        passwordInput.setOnEditorActionListener(new AuthEditorActionListener(this));
        // The handler's second argument picks the action per view. The tests show forgot opening
        // "/forgot" and terms opening "/terms" in MainActivity.
        switchModeText.setOnClickListener(new NavClickHandler(this, 0));
        findViewById(R.id.close).setOnClickListener(new NavClickHandler(this, 1));
        findViewById(R.id.lang).setOnClickListener(new NavClickHandler(this, 2));
        findViewById(R.id.forgot).setOnClickListener(new NavClickHandler(this, 3));
        findViewById(R.id.terms).setOnClickListener(new NavClickHandler(this, 4));
        submitButton.setOnClickListener(new NavClickHandler(this, 5));
        // The first layout is applied without animation, so the screen appears already in its
        // mode.
        updateForMode(false);
    }

    public final boolean isEmployerRole() {
        // The role is read from the toggle on every call rather than stored, so it always matches
        // the checked button.
        return roleToggle.getCheckedButtonId() == R.id.roleEmployer;
    }

    /** Shows the fields of the current mode; animate fades the change in. */
    public final void updateForMode(boolean animate) {
        if (animate) {
            // This must run before the visibility changes, so the transition records the old
            // layout and animates to the new one.
            TransitionManager.beginDelayedTransition((ViewGroup) findViewById(android.R.id.content));
        }
        int registerOnly = isRegister ? View.VISIBLE : View.GONE;
        nameInput.setVisibility(registerOnly);
        roleToggle.setVisibility(registerOnly);
        // Company shows only in register mode with employer checked. Sign-in with the employer
        // role preselected still hides it.
        companyLayout.setVisibility(isRegister && isEmployerRole() ? View.VISIBLE : View.GONE);
        submitButton.setText(isRegister ? R.string.auth_register : R.string.auth_login);
        switchModeText.setText(isRegister ? R.string.auth_have_account : R.string.auth_no_account);
        // Any earlier error is hidden on each mode change, so a message from the other form does
        // not linger.
        errorText.setVisibility(View.GONE);
    }

    public final void setBusy(boolean busy) {
        progress.setVisibility(busy ? View.VISIBLE : View.GONE);
        // Disabling submit while busy stops a second LoginTask from being launched. The tests
        // treat the button's re-enabling as the end of a request.
        submitButton.setEnabled(!busy);
    }

    public final void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    public final void attemptSubmit() {
        String email = emailInput.getText().toString().trim();
        // The password is not trimmed, so surrounding spaces are part of it; email and company are
        // trimmed.
        String password = passwordInput.getText().toString();
        String company = companyInput.getText().toString().trim();
        // Name is never required. Company is required only when registering as an employer. A
        // failed check shows err_required and sends nothing.
        if (email.isEmpty() || password.isEmpty() || (isRegister && isEmployerRole() && company.isEmpty())) {
            showError(getString(R.string.err_required));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("email", email).put("password", password).put("lang", LocaleHelper.appLanguage(this));
            if (isRegister) {
                body.put("name", nameInput.getText().toString().trim())
                    .put("role", isEmployerRole() ? "employer" : "seeker")
                    .put("company", company);
            }
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, and neither occurs with these
            // string values, so reaching this is a programming error.
            throw new IllegalStateException(e);
        }
        errorText.setVisibility(View.GONE);
        // Busy is set before the launch, so the button is already disabled when the task starts.
        setBusy(true);
        // LoginTask runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginTask(this, body));
    }

    /** Opens a site page such as "/forgot" or "/terms" in the main screen. */
    public final void openWebsite(String path) {
        // The path is passed as given. MainActivity resolves it against the site and, in Arabic,
        // inserts the /ar prefix, as its test shows.
        startActivity(new Intent(this, MainActivity.class).putExtra("url", path));
    }
}
