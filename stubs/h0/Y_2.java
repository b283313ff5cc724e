/* Stand-in for RecyclerView.ViewHolder (not served here). */
package h0;

import android.view.View;

public class Y_2 {
    public final View a;

    public Y_2(View itemView) {
        a = itemView;
    }
}
