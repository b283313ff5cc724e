/*
 * One class with two separate roles, chosen by the constructor. In the first role it holds a
 * MainActivity, launches an UpdateCheckTask and skips a launch while the previous job or the
 * dialog is still active. In the second it holds a list of view animators that are started and
 * stopped together. The fields are typed Object and cast according to the role, so calling a
 * method of the other role fails on its casts.
 */
package app.main;

import N.Q_2;

import android.app.Dialog;
import android.view.View;
import android.view.animation.BaseInterpolator;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import om.hiretalent.app.MainActivity;

public final class AnimationController {
    public final Object views;
    public boolean running;
    public long startTime;
    public Object interpolator;
    public Object listener;
    public Object dialog;
    public MainActivity activity;

    // Holds the activity; used by launchLoad.
    public AnimationController(MainActivity views) {
        this.views = views;
        this.activity = views;
        this.interpolator = new data.PrefsHolder(views);
    }

    // Holds a list of view animators; used by startAnimations and stopAnimations.
    public AnimationController() {
        // -1 means no start time is recorded, and startAnimations then skips passing one to the
        // animators.
        this.startTime = -1L;
        this.listener = new l.i_2(this);
        this.views = new ArrayList<>();
    }

    public void stopAnimations() {
        // Does nothing unless running, so a second call has no effect and startAnimations can run
        // again afterwards.
        if (this.running) {
            for (Q_2 animator : (ArrayList<Q_2>) this.views) {
                animator.b();
            }
            this.running = false;
        }
    }

    public void launchLoad() {
        Job mainJob = (Job) this.listener;
        // In this role, listener holds the previous job. While it is active, no new check
        // is launched.
        if (mainJob != null && mainJob.isActive()) return;
        Dialog dialog = (i.f) this.dialog;
        if (dialog != null && dialog.isShowing()) return;
        this.startTime = System.currentTimeMillis();
        // The returned job replaces listener, so the next call can test it.
        this.listener = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((MainActivity) views), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckTask(this, null));
    }

    public void startAnimations() {
        // The running guard keeps repeated calls from starting the animators twice.
        if (!this.running) {
            for (Q_2 animator : (ArrayList<Q_2>) this.views) {
                // For each animator: apply the start time if one is set, set the interpolator on
                // its view, attach listener when dialog is non-null, then start the view's
                // animation. Views whose reference returns null are skipped.
                if (this.startTime >= 0L) {
                    animator.c(this.startTime);
                }
                BaseInterpolator interpolator = (BaseInterpolator) this.interpolator;
                if (interpolator != null) {
                    View view = (View) animator.a.get();
                    if (view != null) {
                        view.animate().setInterpolator(interpolator);
                    }
                }
                if (((y0.F_2) this.dialog) != null) {
                    animator.d((l.i_2) this.listener);
                }
                View view = (View) animator.a.get();
                if (view != null) {
                    view.animate().start();
                }
            }
            this.running = true;
        }
    }
}
