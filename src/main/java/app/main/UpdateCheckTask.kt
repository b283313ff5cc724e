/*
 * Decides whether to prompt for an app update and shows that prompt. A remote config is fetched,
 * or read back from preferences after a thrown error. Its version block is compared with the
 * installed code 2, and the result sets the owner's running flag and the dialog. Preferences hold
 * the cached config, the first time each advertised code was seen, and the last day an optional
 * prompt appeared.
 */
package app.main

import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import om.hiretalent.app.R
import org.json.JSONObject

class UpdateCheckTask(private val owner: AnimationController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()


    suspend fun run() {

        // Fetch fresh config off the main thread; on errors fall back to the cached copy.
        val cfg = try {
            val resp = withContext(Dispatchers.IO) {
                ApiRequest("/api/app/config", "GET", null).execute()
            }
            // Only a 200 reply is cached and used; any other code gives null, so the method
            // returns below and the cached copy is left untouched.
            if (resp.statusCode == 200) {
                owner.activity.prefs.store.edit().putString("cfg", resp.body.toString()).apply()
                resp.body
            } else null
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val s = owner.activity.prefs.store.getString("cfg", "") ?: ""
            if (s.isBlank()) null else try {
                JSONObject(s)
            } catch (e: Throwable) {
                null
            }
        }
        val v = cfg?.optJSONObject("version") ?: return

        val code = v.optInt("code", 0)
        val minCode = v.optInt("min_code", 0)
        val grace = v.optInt("grace_days", 7)
        val now = System.currentTimeMillis()
        // Keyed by the advertised code, so each new release starts its own grace period the first
        // time it is seen, and later runs reuse that stored timestamp.
        val seenKey = "upd_seen_$code"
        val seen = owner.activity.prefs.store.getLong(seenKey, 0L).let {
            if (it > 0) it else {
                owner.activity.prefs.store.edit().putLong(seenKey, now).apply(); now
            }
        }
        // The installed version code is 2: a higher min_code forces the update,
        // a newer code may be deferred until the grace period runs out.
        val status = when {
            minCode > 2 -> ForcedUpdate
            code <= 2 -> UpToDate
            else -> {
                val g = if (grace > 0) grace else 7
                // Whole elapsed days are subtracted from the grace period. With grace 7, first
                // seen 3 days ago: 7 - 3 = 4 days left. After 7 or more days the result is 0 or
                // less and the update is forced. A clock set back before seen counts as 0 days.
                val daysLeft = g - ((System.currentTimeMillis() - seen).coerceAtLeast(0L) / 86_400_000L).toInt()
                if (daysLeft > 0) OptionalDaysLeft(daysLeft) else ForcedUpdate
            }
        }
        // Set before any early return, so it tracks the status even when no dialog is shown.
        owner.running = status is ForcedUpdate

        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val shownToday = owner.activity.prefs.store.getString("upd_day", "") ?: ""
        // Forced prompts appear on every run and optional ones at most once per calendar day,
        // compared as yyyy-MM-dd strings. Any other status shows nothing.
        val needsUpdate = status is ForcedUpdate || (status is OptionalDaysLeft && shownToday != today)
        if (!needsUpdate) return

        if (status is OptionalDaysLeft) {
            // Recorded before the activity check, so a prompt skipped for a finishing activity
            // still counts as shown today.
            owner.activity.prefs.store.edit().putString("upd_day", today).apply()
        }
        if (owner.activity.isFinishing || owner.activity.isDestroyed) return

        val canLater = status is OptionalDaysLeft
        // App locale first, then the system configuration, then the JVM default.
        val locales = AppCompatDelegate.getApplicationLocales()
        val locale = if (!locales.isEmpty()) locales.get(0) else null
        val lang = locale?.language
            ?: owner.activity.resources.configuration.locales.get(0).language
            ?: Locale.getDefault().language
        // Arabic gets notes_ar and every other language gets notes_en. A missing key yields an
        // empty string, which drops the notes section.
        val notes = v.optString(if (lang == "ar") "notes_ar" else "notes_en").trim()
        // Version name, optional release notes, then how long the update may still be deferred.
        val msg = buildString {
            append(owner.activity.getString(R.string.update_msg, v.optString("name")))
            if (notes.isNotEmpty()) {
                append("\n\n")
                append(owner.activity.getString(R.string.update_whats_new))
                append(":\n")
                append(notes)
            }
            append("\n\n")
            append(
                if (canLater && (status as OptionalDaysLeft).daysLeft == 1)
                    owner.activity.getString(R.string.update_one_day)
                else if (canLater)
                    owner.activity.getString(R.string.update_days_msg, (status as OptionalDaysLeft).daysLeft)
                else
                    owner.activity.getString(R.string.update_forced_msg)
            )
        }
        // Forced dialogs cannot be dismissed and get no Later button. The positive button passes
        // the version block to UpdateDialogListener.
        val builder = MaterialAlertDialogBuilder(owner.activity)
            .setTitle(owner.activity.getText(R.string.update_title))
            .setIcon(R.drawable.ic_launcher)
            .setMessage(msg)
            .setPositiveButton(owner.activity.getText(R.string.update_now), UpdateDialogListener(owner, v))
            .setCancelable(!(status is ForcedUpdate))
        if (canLater) {
            builder.setNeutralButton(owner.activity.getText(R.string.update_later), null)
        }
        val d = builder.create()
        d.show()
        owner.dialog = d
    }
}
