/* Stand-in for AndroidX SwipeRefreshLayout (not served here): a downward pull while the child is at its top calls the listener. */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnChildScrollUpCallback scrollUpCallback;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Empty here, so the colours are dropped and no spinner is drawn, while AndroidX tints its
     * progress spinner with them.
     */
    public void setColorSchemeColors(int... colors) {
    }

    public void setOnChildScrollUpCallback(OnChildScrollUpCallback callback) {
        scrollUpCallback = callback;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // Only stores the flag, whereas AndroidX also shows or hides its spinner.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
        boolean childAtTop = scrollUpCallback == null || !scrollUpCallback.canChildScrollUp(this, getChildAt(0));
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && childAtTop
                && event.getY() - downY > touchSlop * 4) {
            refreshing = true;
            if (listener != null) listener.onRefresh();
            return true;
        }
        return false;
    }

    public interface OnChildScrollUpCallback {
        boolean canChildScrollUp(SwipeRefreshLayout parent, View child);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
