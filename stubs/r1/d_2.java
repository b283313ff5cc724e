/* Stand-in for Kotlin's Result.Failure (not served under this name). */
package r1;

public final class d_2 {
    public final Throwable exception;

    public d_2(Throwable exception) {
        this.exception = exception;
    }
}
