/* Stand-in for RecyclerView.ViewHolder under another name. */
package recycler;

import android.view.View;

public class ItemHolder extends h0.Y_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
