/*
 * Asks the backend for the current user. Once the account is verified, it saves the session and
 * opens the main screen.
 */
package app.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import om.hiretalent.app.R
import om.hiretalent.app.VerifyActivity

class AccountVerifyTask(
    private val activity: VerifyActivity,
    private val showMessages: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        try {
            val r = withContext(Dispatchers.IO) {
                ApiRequest("/api/app/me", "GET", null).execute()
            }
            // Any response code is accepted, and only a user object with verified true counts.
            // Failures stay silent unless showMessages is set.
            val user = r.body.optJSONObject("user")
            if (user != null && user.optBoolean("verified")) {
                SessionHelper.saveSession(activity, user)
                activity.openMainScreen()
            } else if (showMessages) {
                activity.showMessage(activity.getString(R.string.err_not_verified))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (showMessages) activity.showMessage(activity.getString(R.string.err_network))
        }
    }
}
