/*
 * Enqueues a single NotifWorker request through the JobManager for the given context, with
 * constraints that need a network connection.
 */
package app.main;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import common.JobSpec;
import jobs.RequestBuilder;
import net.NetworkSpec;
import scheduling.JobChain;
import scheduling.JobManager;
import work.JobConstraints;
import work.JobRequest;
import work.JobRequestBuilder;
import om.hiretalent.app.NotifWorker;

public final class NotifScheduler {

    public static void scheduleNotifications(Context ctx) {
        // The set stays empty, so the constraints carry no triggers.
        LinkedHashSet set = new LinkedHashSet<>();
        NetworkSpec networkSpec = new NetworkSpec(null);
        Set triggers = CollectionsKt.toSet(set);
        // Runs only with a network connection.
        JobConstraints constraints = new JobConstraints(networkSpec, 2, false, false, false, false, -1L, -1L, triggers);
        JobManager manager = JobManager.getInstance(ctx);
        RequestBuilder builder = new JobRequestBuilder(0, NotifWorker.class);
        ((JobSpec) builder.spec).constraints = constraints;
        // A one-element list, so the chain holds only this request.
        List requests = Collections.singletonList((JobRequest) builder.build());
        // The name is fixed as ht-notifs-now, so every call enqueues under the same chain name.
        new JobChain(manager, "ht-notifs-now", 1, requests).enqueue();
    }
}
