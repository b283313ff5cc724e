/* Stand-in for an animation listener (not served here). */
package l;

import android.animation.AnimatorListenerAdapter;

public final class i_2 extends AnimatorListenerAdapter {
    public final app.main.AnimationController owner;

    public i_2(app.main.AnimationController owner) {
        this.owner = owner;
    }
}
