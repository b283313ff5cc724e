/* Stand-in for the activity result contracts (not served here): 3 starts an activity for a result, 2 requests a permission. */
package Z;

public final class D_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }
}
