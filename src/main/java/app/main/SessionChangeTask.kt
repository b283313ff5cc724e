/*
 * After the site's session cookie appears or goes, asks the backend for the current user, saves
 * it (a missing user clears the role) and rebuilds the bottom navigation for it.
 */
package app.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import om.hiretalent.app.MainActivity

class SessionChangeTask(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val r = withContext(Dispatchers.IO) { ApiRequest("/api/app/me", "GET", null).execute() }
            SessionHelper.saveSession(activity, r.body.optJSONObject("user"))
        } catch (e: Exception) {
            return
        }
        if (!activity.isDestroyed) activity.buildNavMenu()
    }
}
