/* Stand-in for Kotlin's CharSequence.contains (not served under this name). */
package K1;

public final class m_2 {
    public static boolean g0(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }
}
