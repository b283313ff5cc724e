/* Stand-in for SwipeRefreshLayout.OnRefreshListener (not served here). */
package r0;

public interface j {
    void onRefresh();
}
