/* Stand-in for the onboarding screen's insets lambda (not served here): pads the view by the system bars. */
package P;

import android.view.View;

public final class d_2 implements androidx.core.view.OnApplyWindowInsetsListener {
    private final om.hiretalent.app.OnboardingActivity activity;

    public d_2(om.hiretalent.app.OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public N.m0_2 onApplyWindowInsets(View view, N.m0_2 insets) {
        E.d_2 bars = insets.a.f(7);
        view.setPadding(bars.a, bars.b, bars.c, bars.d);
        return insets;
    }
}
