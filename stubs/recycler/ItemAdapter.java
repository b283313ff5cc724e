/* Stand-in for RecyclerView.Adapter under another name (not served here). */
package recycler;

import android.view.ViewGroup;

public abstract class ItemAdapter {
    public abstract int itemCount();

    public abstract ItemHolder create(ViewGroup parent);

    public abstract void bind(ItemHolder holder, int position);

    public abstract void recycle(ItemHolder holder);
}
