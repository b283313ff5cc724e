/* Stand-in for Kotlin's Result.Companion failure helper, used also as a plain open base class (not served here). */
package a;

public class a_2 {
    public static Object t(Throwable exception) {
        return new r1.d_2(exception);
    }
}
