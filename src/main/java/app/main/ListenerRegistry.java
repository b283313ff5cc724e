/*
 * Stores a copy-on-write listener list with a source, an int kind and a shared flag. Both source
 * constructors chain to the boolean one, which is the only place the list is created.
 */
package app.main;

import androidx.lifecycle.LifecycleOwner;

import core.Holder;
import runtime.Delegate;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry implements Runnable {
    public final CopyOnWriteArrayList listeners;
    public boolean shared;
    public int kind;
    public Object source;
    public Delegate delegate;

    public ListenerRegistry(LifecycleOwner source, int kind) {
        this(true);
        this.kind = kind;
        this.source = source;
    }

    public ListenerRegistry(boolean shared) {
        this.shared = shared;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerRegistry(Holder source) {
        this(false);
        // A Holder source gets kind 2 and is unshared.
        this.kind = 2;
        this.source = source;
    }


    /** Back press: kind 1 is the onboarding pager, which steps back a page and closes on the first. */
    @Override
    public void run() {
        if (kind == 1) {
            om.hiretalent.app.OnboardingActivity activity = (om.hiretalent.app.OnboardingActivity) source;
            int current = activity.pager.getCurrentItem();
            if (current > 0) {
                activity.pager.setCurrentItem(current - 1, true);
            } else {
                activity.finish();
            }
        }
    }
}
