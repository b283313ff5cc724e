/* Stand-in for AndroidX RecyclerView (not served here): holds the item views that ViewPager2 creates and binds. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public final SparseArray<recycler.ItemHolder> holders = new SparseArray<>();

    public RecyclerView(Context context) {
        super(context);
    }

    /** The holder bound to an adapter position, or null. */
    public h0.Y_2 I(int position) {
        return holders.get(position);
    }
}
