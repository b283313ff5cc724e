/*
 * Submits the login or registration form and routes the user based on the result. Success needs a
 * 2xx code and ok true. The session is then saved, and the task is replaced by the verify screen
 * for unverified users or by the main screen otherwise. Every failure turns off the busy state and
 * shows an error.
 */
package app.main

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import om.hiretalent.app.AuthActivity
import om.hiretalent.app.MainActivity
import om.hiretalent.app.R
import om.hiretalent.app.VerifyActivity
import org.json.JSONObject

class LoginTask(
    private val activity: AuthActivity,
    private val body: JSONObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        try {
            // isRegister picks the endpoint; the same body goes to either one.
            val path = if (activity.isRegister) "/api/app/register" else "/api/app/login"
            val r = withContext(Dispatchers.IO) { ApiRequest(path, "POST", body).execute() }
            activity.setBusy(false)
            val code = r.body
            if (r.statusCode in 200..299 && code.optBoolean("ok", false)) {
                val user = code.optJSONObject("user")
                SessionHelper.saveSession(activity, user)
                // Mark onboarding as done once an account is in use.
                activity.applicationContext.getSharedPreferences("ht", Context.MODE_PRIVATE)
                    .edit().putBoolean("onboarded", true).apply()
                val next = if (user != null && !user.optBoolean("verified")) {
                    Intent(activity, VerifyActivity::class.java).putExtra("email", user.optString("email"))
                } else {
                    // The next extra wins. A newly registered employer without one lands on
                    // /post-a-job, and anyone else gets a null url.
                    Intent(activity, MainActivity::class.java).putExtra(
                        "url",
                        activity.intent.getStringExtra("next")
                            ?: if (activity.isRegister && activity.isEmployerRole()) "/post-a-job" else null
                    )
                }
                // Clearing the task removes the auth screen from the back stack.
                activity.startActivity(next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                activity.finish()
            } else {
                // Switch the mode toggle when the backend reports that the account exists.
                if (code.optBoolean("exists")) activity.modeToggle.check(R.id.tabRegister)
                // A blank or missing server error falls back to the generic message.
                activity.showError(code.optString("error").takeUnless { it.isBlank() }
                    ?: activity.getString(R.string.err_generic))
            }
        } catch (e: NetworkException) {
            // ApiRequest throws NetworkException for transport failures, and it is caught here
            // before the general handler.
            activity.setBusy(false)
            activity.showError(activity.getString(R.string.err_network))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            activity.setBusy(false)
            activity.showError(activity.getString(R.string.err_generic))
        }
    }
}
