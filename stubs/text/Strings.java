/* Stand-in for Kotlin's CharSequence.contains under another name; hands on to K1.m_2. */
package text;

public final class Strings {
    public static boolean contains(CharSequence text, CharSequence other) {
        return K1.m_2.g0(text, other);
    }
}
