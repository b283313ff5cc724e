/* Stand-in for OnBackPressedDispatcher (not served here): the callback added last handles a back press. */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ArrayList<Runnable> callbacks = new ArrayList<>();

    public void addCallback(LifecycleOwner owner, Runnable onBackPressed) {
        callbacks.add(onBackPressed);
    }

    public boolean hasCallbacks() {
        return !callbacks.isEmpty();
    }

    public void onBackPressed() {
        callbacks.get(callbacks.size() - 1).run();
    }
}
