/*
 * Keeps NotifWorker.doWork's state across suspensions in its fields. Resuming stores the result
 * and re-enters doWork with this same frame.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import om.hiretalent.app.NotifWorker;
import data.PrefsHolder;

public final class NotifWorkerContinuation extends ContinuationImpl {
    public NotifWorker workerRef;
    public PrefsHolder prefs;
    public long savedTime;
    public Object result;
    public int state;
    public final NotifWorker currentWorker;

    public NotifWorkerContinuation(NotifWorker worker, Continuation<Object> completion) {
        super(completion);
        currentWorker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed before re-entering doWork.
        this.state |= (1 << 31);
        return currentWorker.doWork(this);
    }
}
