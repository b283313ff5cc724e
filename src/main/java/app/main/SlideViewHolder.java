/*
 * Looks up a slide page's image, two text views and three decorative views once, when the holder
 * is built. It also keeps a list of the animators now running on those views so the adapter can
 * cancel them.
 */
package app.main;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

import java.util.ArrayList;

import om.hiretalent.app.R;

public final class SlideViewHolder extends ItemHolder {
    public final ImageView iconShadowEffect;
    public final TextView entityString;
    public final TextView blurCheck;
    public final View ringView;
    public final View blobView;
    public final View sparkleView;
    /**
     * Filled and cleared by the adapter on bind and recycle.
     */
    public final ArrayList<ValueAnimator> animators;

    public SlideViewHolder(View view) {
        super(view);
        iconShadowEffect = (ImageView) view.findViewById(R.id.icon);
        entityString = (TextView) view.findViewById(R.id.title);
        blurCheck = (TextView) view.findViewById(R.id.text);
        ringView = view.findViewById(R.id.ring);
        blobView = view.findViewById(R.id.blob);
        sparkleView = view.findViewById(R.id.sparkle);
        animators = new ArrayList<>();
    }
}
