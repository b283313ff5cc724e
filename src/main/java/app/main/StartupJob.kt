/*
 * Fetches the app config once MainActivity starts, caches it in the "ht" preferences and rebuilds
 * the bottom navigation from it. A failed fetch keeps the cached copy.
 */
package app.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import om.hiretalent.app.MainActivity

class StartupJob(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val r = withContext(Dispatchers.IO) { ApiRequest("/api/app/config", "GET", null).execute() }
            if (r.statusCode != 200) return
            activity.prefs.store.edit().putString("cfg", r.body.toString()).apply()
        } catch (e: Exception) {
            return
        }
        if (!activity.isDestroyed) activity.buildNavMenu()
    }
}
