/*
 * Runs once per process start: creates the notification channel on API 26 and up, then builds a
 * 15-minute periodic NotifWorker request with constraints and hands it to the work manager under
 * the name "ht-notifs".
 */
package om.hiretalent.app;

import C0.d_2;

import H0.p_2;

import I0.g_2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import i0.t_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import y0.E_2;
import y0.F_2;
import y0.w_2;
import y0.y_2;

import z0.s_2;

public final class App extends Application {
  @Override public final void onCreate() {
    super.onCreate();
    // Notification channel (API 26+).
    if (Build.VERSION.SDK_INT >= 26) {
      NotificationManager manager = getSystemService(NotificationManager.class);
      d_2.e();
      NotificationChannel channel = d_2.b(getString(R.string.channel_name));
      // The description must be set before createNotificationChannel, since the channel is
      // registered from this object.
      channel.setDescription(getString(R.string.channel_desc));
      manager.createNotificationChannel(channel);
    }

    // Constraints for the periodic notification work.
    LinkedHashSet triggers = new LinkedHashSet<>();
    g_2 networkRequest = new g_2(null);
    Set triggerSet = CollectionsKt.toSet(triggers);
    y0.d_2 constraints = new y0.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);

    // Every 15 minutes; interval and flex are clamped to the allowed minimums.
    TimeUnit unit = TimeUnit.MINUTES;
    t_2 builder = new y_2(1, NotifWorker.class);
    p_2 spec = (p_2) builder.b;
    // 15 minutes is 900000 ms, equal to the minimum, so the warning just below does not log.
    long requested = unit.toMillis(15L);
    String tag = p_2.y;
    if (requested < 900000L) {
      w_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
    }
    long interval = RangesKt.coerceAtLeast(requested, 900000L);
    long flex = RangesKt.coerceAtLeast(requested, 900000L);
    if (interval < 900000L) {
      w_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
    }
    spec.h = RangesKt.coerceAtLeast(interval, 900000L);
    if (flex < 300000L) {
      w_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
    }
    if (flex > spec.h) {
      w_2.d().g(tag, "Flex duration greater than interval duration; Changed to " + interval);
    }
    long maxFlex = spec.h;
    // Flex must lie in [300000, interval]; an interval under 300000 leaves that range empty, and
    // this throws.
    if (300000L > maxFlex) {
      String message = "Cannot coerce value to an empty range: maximum " + maxFlex + " is less than minimum 300000.";
      throw new IllegalArgumentException(message);
    }
    // Clamps flex into that range: a flex of 200000 would become 300000, and one above the
    // interval would drop to it.
    if (flex < 300000L) {
      flex = 300000L;
    } else if (flex > maxFlex) {
      flex = maxFlex;
    }
    spec.i = flex;
    ((p_2) builder.b).j = constraints;
    E_2 work = (E_2) builder.b();

    s_2 workManager = s_2.f0(this);
    List list = Collections.singletonList(work);
    // Passes the single request, in a one-element list, with the name "ht-notifs" to the work
    // manager.
    new z0.p_2(workManager, "ht-notifs", 2, list).f();
  }
}
