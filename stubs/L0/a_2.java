/* Stand-in for Material's text appearance styleable (not served here): index 1 and 2 are line height attributes. */
package L0;

public final class a_2 {
    public static final int[] w = {android.R.attr.textSize, android.R.attr.lineHeight, android.R.attr.lineHeight};
}
