/*
 * Runs a four-slide intro pager whose background gradient, page dots and bottom controls follow
 * the page being shown. onCreate sets up the window, the pager and adapter, one dot per slide, the
 * click handlers, and endless floating animators. It keeps those animators in dotAnimators so that
 * onDestroy can cancel them. updateIndicator resizes the dots and, on the last page, swaps the
 * next/skip controls for the action row; when animating, it also plays an entrance on the visible
 * slide. openAuthScreen stores an onboarded flag in the "ht" preferences and opens AuthActivity
 * with a mode string.
 */
package om.hiretalent.app;

import H0.f;

import N.O_2;
import N.g_2;
import N.n0_2;
import N.o0_2;
import N.q0_2;
import N.r0_2;

import P.d_2;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.main.ListenerRegistry;
import app.main.OnboardingClickListener;
import app.main.OnboardingHideRunnable;
import app.main.Slide;
import app.main.SlideAdapter;

import com.google.android.material.button.MaterialButton;

import h0.Y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import k1.e_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import main.OnboardingPageListener;

import y0.F_2;

public final class OnboardingActivity extends AppCompatActivity {

    /**
     * Four slides, so the dot count is 4 and the last page index is 3. Only the gradientStart and
     * gradientEnd fields are read in this class, to colour the background.
     */
    public final List pages = Arrays.asList(new Slide[]{
        new Slide(R.drawable.ic_jobs, R.string.slide1_title, R.string.slide1_text, -16732233, -16743542),
        new Slide(R.drawable.ic_saved, R.string.slide2_title, R.string.slide2_text, -8626945, -11585591),
        new Slide(R.drawable.ic_people, R.string.slide3_title, R.string.slide3_text, -34215, -1555078),
        new Slide(R.drawable.ic_rocket, R.string.slide4_title, R.string.slide4_text, -14998996, -16743542)
    });

    /**
     * Starts with two zero colours, which onCreate replaces with the current slide's pair. This
     * same drawable instance is set as the root background, so a later setColors on it repaints
     * the screen.
     */
    public final GradientDrawable backgroundGradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0, 0});

    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Holds only the endlessly repeating float animators started at the end of onCreate. The
     * dot-width animators built in updateIndicator are never added here.
     */
    public final ArrayList dotAnimators = new ArrayList();

    /**
     * These view fields are assigned in onCreate from findViewById. Every later read first checks
     * for null, calls Intrinsics.throwUninitializedPropertyAccessException with the field's name, then executes throw null, which raises a
     * NullPointerException if that call returns.
     */
    public View rootView;

    public ViewPager2 pager;

    public LinearLayout dotsLayout;

    public MaterialButton nextButton;

    public View actionsView;

    public View skipView;

    public static final int FIRST_PAGE_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f.N(getWindow(), false);
        setContentView(R.layout.activity_onboarding);
        // Zero is a fully transparent colour, so the root gradient shows behind both system bars.
        getWindow().setStatusBarColor(0);
        getWindow().setNavigationBarColor(0);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        e_2 decorInsets = new e_2(decorView, 3);
        int i = Build.VERSION.SDK_INT;
        // Picks one of four helper classes by API level (35 and up, 30 and up, 26 and up, older).
        // Each is built from the window and the decor-view wrapper before b0 and a0 are called
        // with false.
        F_2 compatVar = i >= 35 ? new r0_2(window, decorInsets) :  i >= 30 ? new q0_2(window, decorInsets) :  i >= 26 ? new o0_2(window, decorInsets) :  new n0_2(window, decorInsets);
        compatVar.b0(false);
        compatVar.a0(false);
        this.rootView = findViewById(R.id.root);
        this.pager = (ViewPager2) findViewById(R.id.pager);
        this.dotsLayout = (LinearLayout) findViewById(R.id.dots);
        this.nextButton = (MaterialButton) findViewById(R.id.next);
        this.actionsView = findViewById(R.id.actions);
        this.skipView = findViewById(R.id.skip);
        View view = rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        view.setBackground(backgroundGradient);
        View view2 = rootView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        d_2 insetsListener = new d_2(this);
        ViewCompat.setOnApplyWindowInsetsListener(view2, insetsListener);
        ViewPager2 viewPager2 = pager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        viewPager2.setAdapter(new SlideAdapter(this));
        ViewPager2 viewPager22 = pager;
        if (viewPager22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Keeps one page on each side of the current one created, so neighbouring slides are
        // already laid out when the user swipes.
        viewPager22.setOffscreenPageLimit(1);
        ViewPager2 viewPager23 = pager;
        if (viewPager23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        viewPager23.setPageTransformer(new g_2(3));
        LinearLayout linearLayout = dotsLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dots");
            throw null;
        }
        // Clears any children the layout already gave the dot container, so there is exactly one
        // dot per slide. Each dot is 8 dp square with 4 dp margins at start and end; at density
        // 2.0 that is 16 px with 8 px on each side.
        linearLayout.removeAllViews();
        for (int i2 = 0; i2 < pages.size(); i2++) {
            View view3 = new View(this);
            view3.setBackgroundResource(R.drawable.dot);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(8), dpToPx(8));
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(dpToPx(4));
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginEnd(dpToPx(4));
            LinearLayout linearLayout2 = dotsLayout;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dots");
                throw null;
            }
            linearLayout2.addView(view3, layoutParams);
        }
        ViewPager2 viewPager24 = pager;
        if (viewPager24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Adds the page-change callback straight to the pager's callback list.
        ((ArrayList) viewPager24.i.b).add(new OnboardingPageListener(this));
        // The six click listeners each get this activity and a distinct integer from 0 to 5, one
        // per control.
        View findViewById7 = findViewById(R.id.close);
        ((MaterialButton) findViewById7).setOnClickListener(new OnboardingClickListener(this, 0));
        View view4 = skipView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skip");
            throw null;
        }
        view4.setOnClickListener(new OnboardingClickListener(this, 1));
        View view5 = nextButton;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("next");
            throw null;
        }
        view5.setOnClickListener(new OnboardingClickListener(this, 2));
        findViewById(R.id.register).setOnClickListener(new OnboardingClickListener(this, 3));
        findViewById(R.id.signin).setOnClickListener(new OnboardingClickListener(this, 4));
        findViewById(R.id.guest).setOnClickListener(new OnboardingClickListener(this, 5));
        getOnBackPressedDispatcher().addCallback(this, new ListenerRegistry(this, 1));
        // Jumps to the last page, index 3, without animation only on a fresh start. When the
        // activity is recreated, bundle is non-null, so the jump is not repeated.
        if (bundle == null && getIntent().getBooleanExtra("last", false)) {
            ViewPager2 viewPager25 = pager;
            if (viewPager25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                throw null;
            }
            viewPager25.b(pages.size() - 1, false);
        }
        ViewPager2 viewPager26 = pager;
        if (viewPager26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Reads the current item after any jump above, so a "last" launch paints the final slide's
        // colours. Both reads of getCurrentItem return the same index.
        int currentItem = viewPager26.getCurrentItem();
        GradientDrawable gradientDrawable = backgroundGradient;
        List slides = pages;
        int i3 = ((Slide) slides.get(currentItem)).gradientStart;
        ViewPager2 viewPager27 = pager;
        if (viewPager27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        gradientDrawable.setColors(new int[]{i3, ((Slide) slides.get(viewPager27.getCurrentItem())).gradientEnd});
        ViewPager2 viewPager28 = pager;
        if (viewPager28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // Passing false sizes the dots instantly. It also makes updateIndicator return before
        // animating slide content.
        updateIndicator(viewPager28.getCurrentItem(), false);
        // Endless up/down floating motion: view id paired with its offset in dp.
        Pair[] pairArr = {new Pair(R.id.float1, 18F), new Pair(R.id.float2, -22F)};
        for (Pair pair : (List<Pair>) Arrays.asList(pairArr)) {
            int intValue = ((Number) pair.getFirst()).intValue();
            float floatValue = ((Number) pair.getSecond()).floatValue();
            View findViewById11 = findViewById(intValue);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(findViewById11, View.TRANSLATION_Y, 0.0F, dpToPx((int) floatValue));
            ofFloat.setDuration(4200L);
            ofFloat.setRepeatMode(ValueAnimator.REVERSE);
            ofFloat.setRepeatCount(ValueAnimator.INFINITE);
            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            ofFloat.start();
            dotAnimators.add(ofFloat);
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels the infinite float animators. Without this they keep running after the activity
        // is destroyed and keep referencing their target views.
        Iterator it = dotAnimators.iterator();
        while (it.hasNext()) {
            ((ValueAnimator) it.next()).cancel();
        }
        super.onDestroy();
    }

    public final void openAuthScreen(String str) {
        // The flag is written with apply, which returns before the write reaches disk. This
        // activity is not finished here, so it stays beneath AuthActivity.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("ht", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        sharedPreferences.edit().putBoolean("onboarded", true).apply();
        startActivity(new Intent(this, (Class<?>) AuthActivity.class).putExtra("mode", str));
    }

    public final int dpToPx(int i){
        // Truncates toward zero rather than rounding. For example, 26 dp at density 2.625 gives
        // 68.25, which becomes 68 px.
        return (int)(i * getResources().getDisplayMetrics().density);
    }

    /**
     * i is the selected page and z chooses animated or instant updates. The selected dot becomes
     * 26 dp wide at full opacity; the others become 8 dp wide at 0.45 opacity.
     */
    public final void updateIndicator(int i, boolean z) {
        LinearLayout linearLayout = dotsLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dots");
            throw null;
        }
        int childCount = linearLayout.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            LinearLayout linearLayout2 = dotsLayout;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dots");
                throw null;
            }
            View childAt = linearLayout2.getChildAt(i2);
            int dpToPx = dpToPx(i2 == i ? 26 : 8);
            // Animates from the dot's present layout width, so a dot that is mid-change starts
            // from its current size. On the first call this is the 8 dp set in onCreate.
            int i3 = childAt.getLayoutParams().width;
            if (z) {
                ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{i3, dpToPx});
                ofInt.setDuration(280L);
                ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
                // Width values from 280 ms of animation are passed to an O_2 update listener bound
                // to this dot. Alpha is animated separately over the same duration.
                ofInt.addUpdateListener(new O_2(1, childAt));
                ofInt.start();
                childAt.animate().alpha(i2 == i ? 1.0F : 0.45F).setDuration(280L).start();
            } else {
                childAt.getLayoutParams().width = dpToPx;
                childAt.setAlpha(i2 == i ? 1.0F : 0.45F);
                childAt.requestLayout();
            }
        }
        // With four slides this is true only for i == 3.
        boolean z2 = i == pages.size() - 1;
        // The last page swaps the next/skip controls for the action buttons.
        if (z2) {
            View view = actionsView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actions");
                throw null;
            }
            // The reveal runs only while the action row is not VISIBLE (0), so repeated calls on
            // the last page do not restart it. The row starts transparent and 24 dp low, then
            // rises with an overshoot over 380 ms, or instantly when z is false.
            if (view.getVisibility() != 0) {
                View view1 = actionsView;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actions");
                    throw null;
                }
                view1.setAlpha(0.0F);
                View view2 = actionsView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actions");
                    throw null;
                }
                view2.setTranslationY(dpToPx(24));
                View view3 = actionsView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actions");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                View view4 = actionsView;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actions");
                    throw null;
                }
                view4.animate().alpha(1.0F).translationY(0.0F).setDuration(z ? 380L : 0L).setInterpolator(new OvershootInterpolator(1.2F)).start();
                View view5 = nextButton;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("next");
                    throw null;
                }
                // The next button's fade length follows z, but the skip fade always lasts 160 ms.
                // Hiding runnables 2 and 0 run after the respective fades end.
                view5.animate().alpha(0.0F).setDuration(z ? 160L : 0L).withEndAction(new OnboardingHideRunnable(this, 2)).start();
                View view6 = skipView;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skip");
                    throw null;
                }
                view6.animate().alpha(0.0F).setDuration(160L).withEndAction(new OnboardingHideRunnable(this, 0)).start();
            }
        }
        if (!z2) {
            View view = actionsView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actions");
                throw null;
            }
            // The swap is reversed only if the action row is currently VISIBLE. Next and skip are
            // made visible before they fade in over 220 ms, and the action row fades out and then
            // hands off to hiding runnable 1.
            if (view.getVisibility() == 0) {
                View view1 = actionsView;
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actions");
                    throw null;
                }
                view1.animate().alpha(0.0F).setDuration(160L).withEndAction(new OnboardingHideRunnable(this, 1)).start();
                View view2 = nextButton;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("next");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                View view3 = nextButton;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("next");
                    throw null;
                }
                view3.animate().alpha(1.0F).setDuration(220L).start();
                View view4 = skipView;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skip");
                    throw null;
                }
                view4.setVisibility(View.VISIBLE);
                View view5 = skipView;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("skip");
                    throw null;
                }
                view5.animate().alpha(1.0F).setDuration(220L).start();
            }
        }
        ViewPager2 viewPager2 = pager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        View childAt2 = viewPager2.getChildAt(0);
        RecyclerView recyclerView = childAt2 instanceof RecyclerView ? (RecyclerView) childAt2 : null;
        if (recyclerView == null) {
            return;
        }
        Y_2 findViewHolderForAdapterPosition = recyclerView.I(i);
        if (findViewHolderForAdapterPosition == null) {
            return;
        }
        View view6 = findViewHolderForAdapterPosition.a;
        Intrinsics.checkNotNullExpressionValue(view6, "itemView");
        // Without animation the slide content is left as laid out. This is the path taken by the
        // call from onCreate.
        if (!z) {
            return;
        }
        // The view scales from 0.6 to 1.0 over 520 ms, using an overshoot tension of 2.2.
        View findViewById = view6.findViewById(R.id.icon);
        findViewById.setScaleX(0.6F);
        findViewById.setScaleY(0.6F);
        findViewById.animate().scaleX(1.0F).scaleY(1.0F).setDuration(520L).setInterpolator(new OvershootInterpolator(2.2F)).start();
        int i4 = 0;
        // Two views fade in while rising from 18 dp below, each over 420 ms. Their start delay is
        // index × 90 + 80, so 80 ms for the first and 170 ms for the second. The overflow check
        // cannot trigger with two items.
        for (Object item : Arrays.asList(new View[]{view6.findViewById(R.id.title), view6.findViewById(R.id.text)})) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            View view7 = (View) item;
            view7.setAlpha(0.0F);
            view7.setTranslationY(dpToPx(18));
            view7.animate().alpha(1.0F).translationY(0.0F).setStartDelay((i4 * 90) + 80).setDuration(420L).start();
            i4 = i5;
        }
    }
}
