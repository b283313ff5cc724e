/* Stand-in for small AndroidX callbacks (not served here): kind 3 fades pager pages, kind 4 pads a view by the system bars. */
package N;

import android.view.View;

public final class g_2 implements androidx.core.view.OnApplyWindowInsetsListener, androidx.viewpager2.widget.ViewPager2.PageTransformer {
    private final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public m0_2 onApplyWindowInsets(View view, m0_2 insets) {
        E.d_2 bars = insets.a.f(7);
        view.setPadding(bars.a, bars.b, bars.c, bars.d);
        return insets;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
