/*
 * Follows the onboarding pager: while a page scrolls the background blends into the next slide's
 * gradient, and a selected page resizes the dots and swaps the bottom controls.
 */
package main;

import app.main.Slide;

import androidx.viewpager2.widget.ViewPager2;

import om.hiretalent.app.OnboardingActivity;

public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {
    public final OnboardingActivity activity;

    public OnboardingPageListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        Slide from = (Slide) activity.pages.get(position);
        Slide to = (Slide) activity.pages.get(Math.min(position + 1, activity.pages.size() - 1));
        activity.backgroundGradient.setColors(new int[]{
            (Integer) activity.argbEvaluator.evaluate(offset, from.gradientStart, to.gradientStart),
            (Integer) activity.argbEvaluator.evaluate(offset, from.gradientEnd, to.gradientEnd)});
    }

    @Override
    public void onPageSelected(int position) {
        Slide slide = (Slide) activity.pages.get(position);
        activity.backgroundGradient.setColors(new int[]{slide.gradientStart, slide.gradientEnd});
        activity.updateIndicator(position, true);
    }
}
