/*
 * Stand-in for AndroidX ViewPager2 (not served here). Its first child is a RecyclerView holding the
 * current page and up to the offscreen limit on each side, created and bound through the adapter;
 * a horizontal fling pages, and each change tells the callbacks in i.b.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import recycler.ItemAdapter;
import recycler.ItemHolder;

public class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        public void onPageSelected(int position) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public static final class Callbacks {
        public final ArrayList<OnPageChangeCallback> b = new ArrayList<>();
    }

    public final Callbacks i = new Callbacks();
    private final RecyclerView list;
    private final GestureDetector swipes;
    private ItemAdapter adapter;
    private PageTransformer transformer;
    private int current;
    /**
     * Starts at 1, whereas ViewPager2 defaults to OFFSCREEN_PAGE_LIMIT_DEFAULT (-1), which leaves
     * caching to its RecyclerView.
     */
    private int limit = 1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                boolean forward = (velocityX < 0) != (getLayoutDirection() == LAYOUT_DIRECTION_RTL);
                setCurrentItem(current + (forward ? 1 : -1), true);
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipes.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swipes.onTouchEvent(event);
        return true;
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        showPages();
    }

    public void setOffscreenPageLimit(int limit) {
        this.limit = limit;
        showPages();
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        showPages();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        b(item, smoothScroll);
    }

    /**
     * smoothScroll is ignored here: the page switches at once, and each callback gets a single
     * onPageScrolled with zero offset, where ViewPager2 animates and reports offsets while it
     * scrolls.
     */
    public void b(int item, boolean smoothScroll) {
        if (adapter == null) return;
        item = Math.max(0, Math.min(item, adapter.itemCount() - 1));
        if (item == current) return;
        current = item;
        showPages();
        for (OnPageChangeCallback callback : i.b) {
            callback.onPageScrolled(item, 0f, 0);
            callback.onPageSelected(item);
        }
    }

    private void showPages() {
        if (adapter == null) return;
        for (int k = list.holders.size() - 1; k >= 0; k--) {
            int position = list.holders.keyAt(k);
            if (Math.abs(position - current) > limit || position >= adapter.itemCount()) {
                ItemHolder holder = list.holders.valueAt(k);
                adapter.recycle(holder);
                list.removeView(holder.a);
                list.holders.removeAt(k);
            }
        }
        for (int position = Math.max(0, current - limit); position <= Math.min(adapter.itemCount() - 1, current + limit); position++) {
            ItemHolder holder = list.holders.get(position);
            if (holder == null) {
                holder = adapter.create(list);
                adapter.bind(holder, position);
                list.holders.put(position, holder);
                list.addView(holder.a);
            }
            // Pages are stacked in one frame and only the current one is shown, unlike ViewPager2,
            // which lays its pages out side by side.
            holder.a.setVisibility(position == current ? VISIBLE : INVISIBLE);
            if (transformer != null) transformer.transformPage(holder.a, position - current);
        }
    }
}
