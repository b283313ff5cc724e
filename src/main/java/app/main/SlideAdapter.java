/*
 * Binds the onboarding activity's slide list to pages and gives each page looping animations. Bind
 * sets the image and texts from the Slide at that position, cancels any animators the reused
 * holder still carries, then starts new ones and records them on the holder. Recycling cancels and
 * clears them as well, so a holder never runs two sets at once.
 */
package app.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import java.util.ArrayList;

import om.hiretalent.app.OnboardingActivity;
import om.hiretalent.app.R;

public final class SlideAdapter extends ItemAdapter {
    public final OnboardingActivity activity;

    public SlideAdapter(OnboardingActivity activity) {
        super();
        this.activity = activity;
    }

    // Starts an endless back-and-forth animation and keeps it on the holder so it can be cancelled.
    public static void startSlideAnimation(SlideViewHolder holder, View view, Property<View, Float> property, float from, float to, long duration) {
        // Each call adds one animator, so a bind leaves five on the holder, with the ring's X and
        // Y scale counted separately.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, new float[]{from, to});
        animator.setDuration(duration);
        // Plays from, to, from, and so on until cancelled. For example, -6dp to 6dp over 1800 ms
        // makes one full cycle of 3.6 s.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        holder.animators.add(animator);
    }

    @Override
    public int itemCount() {
        // The count is read from the activity's list on every call.
        return activity.pages.size();
    }

    @Override
    public void bind(ItemHolder holder, int position) {
        SlideViewHolder slideHolder = (SlideViewHolder) holder;
        OnboardingActivity activity = this.activity;
        Slide slide = (Slide) activity.pages.get(position);
        int iconRes = slide.iconRes;
        slideHolder.iconShadowEffect.setImageResource(iconRes);
        slideHolder.entityString.setText(slide.titleRes);
        slideHolder.blurCheck.setText(slide.textRes);
        ArrayList<ValueAnimator> animators = slideHolder.animators;
        // Stops animators left from an earlier bind that still move these views, before the holder
        // shows a new position.
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        Property<View, Float> translationY = View.TRANSLATION_Y;
        // The icon floats evenly around its rest position, from dp(6) up to dp(6) down.
        float floatFrom = -(float) activity.dpToPx(6);
        float floatTo = activity.dpToPx(6);
        startSlideAnimation(slideHolder, slideHolder.iconShadowEffect, translationY, floatFrom, floatTo, 1800L);
        Property<View, Float> scaleX = View.SCALE_X;
        startSlideAnimation(slideHolder, slideHolder.ringView, scaleX, 0.96F, 1.04F, 2400L);
        Property<View, Float> scaleY = View.SCALE_Y;
        startSlideAnimation(slideHolder, slideHolder.ringView, scaleY, 0.96F, 1.04F, 2400L);
        // The blob and sparkle start at rest and move one way: the blob up by dp(10), the sparkle
        // right by dp(10).
        float rise = -(float) activity.dpToPx(10);
        startSlideAnimation(slideHolder, slideHolder.blobView, translationY, 0.0F, rise, 1500L);
        Property<View, Float> translationX = View.TRANSLATION_X;
        float drift = activity.dpToPx(10);
        startSlideAnimation(slideHolder, slideHolder.sparkleView, translationX, 0.0F, drift, 1900L);
    }

    @Override
    public ItemHolder create(ViewGroup parent) {
        // Passing the parent with false gives the view its layout params without attaching it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slide, parent, false);
        return new SlideViewHolder(view);
    }

    @Override
    public void recycle(ItemHolder holder) {
        SlideViewHolder slideHolder = (SlideViewHolder) holder;
        ArrayList<ValueAnimator> animators = slideHolder.animators;
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }
}
