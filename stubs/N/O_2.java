/* Stand-in for an animator update lambda (not served here): kind 1 sets the view's width to the animated value. */
package N;

import android.animation.ValueAnimator;
import android.view.View;

public final class O_2 implements ValueAnimator.AnimatorUpdateListener {
    private final int kind;
    private final View view;

    public O_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.getLayoutParams().width = (Integer) animator.getAnimatedValue();
        view.requestLayout();
    }
}
