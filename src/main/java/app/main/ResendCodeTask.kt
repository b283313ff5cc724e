/*
 * Asks the backend to resend the verification code in the app's language and tells the user the
 * outcome.
 */
package app.main

import helpers.LocaleHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import om.hiretalent.app.R
import om.hiretalent.app.VerifyActivity
import org.json.JSONObject

class ResendCodeTask(private val activity: VerifyActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()


    suspend fun run() {
        try {
            val body = JSONObject().put("lang", LocaleHelper.appLanguage(activity))
            val r = withContext(Dispatchers.IO) {
                ApiRequest("/api/app/resend", "POST", body).execute()
            }
            // Only a 2xx reply counts as resent; a thrown exception shows the network error.
            activity.showMessage(activity.getString(if (r.statusCode in 200..299) R.string.code_resent else R.string.err_generic))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            activity.showMessage(activity.getString(R.string.err_network))
        }
    }
}
