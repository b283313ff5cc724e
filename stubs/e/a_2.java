/* Stand-in for ActivityResult (not served here). */
package e;

import android.content.Intent;

public final class a_2 {
    public final int g;
    public final Intent h;

    public a_2(int resultCode, Intent data) {
        g = resultCode;
        h = data;
    }
}
