/*
 * Polls a server endpoint in the background and turns each returned item into a system
 * notification that opens MainActivity with the item's url. doWork reads a stored "notif_since"
 * cursor, requests items newer than it, posts each one through showSystemNotif and the shared
 * companion method, then advances the cursor. A zero cursor marks the first run: only the baseline
 * is stored and nothing is shown.
 */
package om.hiretalent.app

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import app.main.ApiRequest

import data.PrefsHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import helpers.LocaleHelper

class NotifWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    companion object {
        const val CHANNEL = "jobs"
        private const val PERIODIC = "ht-notifs"

        /**
         * The id serves as both the PendingIntent request code and the notification id, so a
         * repeated id replaces the earlier notification and, through FLAG_UPDATE_CURRENT, its url
         * extra.
         */
        fun showSystemNotification(ctx: Context, id: Int, title: String, body: String, url: String) {
            // Skip silently when notifications are not allowed
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) return
            if (!NotificationManagerCompat.from(ctx).areNotificationsEnabled()) return

            val intent = Intent(ctx, MainActivity::class.java)
                .putExtra("url", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pi = PendingIntent.getActivity(
                ctx, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notification = NotificationCompat.Builder(ctx, CHANNEL)
                // small icon drawable resource
                .setSmallIcon(R.drawable.ic_notif)
                // accent color resource
                .setColor(ctx.getColor(R.color.accent))
                .setContentTitle(if (title.isBlank()) "JobNest" else title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pi)
                .build()

            // Permission can change between the checks above and this call, so a SecurityException
            // is swallowed and the notification is dropped.
            try {
                NotificationManagerCompat.from(ctx).notify(id, notification)
            } catch (e: SecurityException) {
            }
        }
    }

    override suspend fun doWork(): Result {
        val prefs = PrefsHolder(applicationContext)
        val since = prefs.store.getLong("notif_since", 0L)

        val res = try {
            val path = "/api/app/notifs?since=$since&lang=${LocaleHelper.lang(applicationContext)}"
            // ApiClient synchronous — استخدمه في Dispatchers.IO
            withContext(Dispatchers.IO) { ApiRequest(path, "GET", null).execute() }
        } catch (e: Exception) {
            // Only a thrown request error ends the run as a failure, and the cursor is left
            // unchanged.
            return Result.failure()
        }

        // A non-200 status still reports success and leaves the cursor untouched, so the next run
        // asks with the same since.
        if (res.statusCode != 200) return Result.success()

        val body = res.body
        // If the field is missing, latest falls back to since.
        val latest = body.optLong("latest", since)

        // First run: set baseline
        if (since == 0L) {
            prefs.store.edit().putLong("notif_since", latest).apply()
            return Result.success()
        }

        val items = body.optJSONArray("items")
        var maxSeen = since
        items?.let {
            for (i in 0 until it.length()) {
                val o = it.getJSONObject(i)
                val id = o.optLong("id")
                if (id > maxSeen) maxSeen = id
                showSystemNotif(o)
            }
        }
        // When 10 or more items arrive, the cursor advances only to the highest id seen, so later
        // items come on the next run. For example, since 100 with ids 101–110 and latest 130 gives
        // 110, while three items up to 103 give 130.
        val cap = items != null && items.length() >= 10
        val newSince = if (cap) maxSeen else maxOf(maxSeen, latest)
        prefs.store.edit().putLong("notif_since", newSince).apply()
        return Result.success()
    }

    private fun showSystemNotif(o: JSONObject) {
        // The Long id is narrowed to Int for the notification id, and a missing id gives 0.
        val id = o.optLong("id").toInt()
        val title = o.optString("title")
        val body = o.optString("body")
        val url = o.optString("url", "/")
        showSystemNotification(applicationContext, id, title, body, url)
    }
}
