/*
 * After a text appearance is applied, reads a line height from that style and sets it, but only
 * when F_2.Y returns true for the theme attribute, with true as its default.
 */
package app.widget;

import H0.f;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import n.d0_2;

import y0.F_2;

public final class FontLineHeightTextView extends d0_2 {
  /** Applies the line height from the text appearance when the theme enables it. */
  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context,  resId);
    if (F_2.Y(context, 2130904070, true)) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(resId, L0.a_2.w);
      Context ctx = getContext();
      int[] attrs = {1, 2};
      int lineHeight = -1;
      int i = 0;
      while (true) {
        // Tries indices 1 then 2 and stops at the first non-negative result; if both give -1, the
        // line height is left as is.
        if (i >= attrs.length || lineHeight >= 0) {
          break;
        }
        lineHeight = f.s(ctx, ta,
          attrs[i], -1);
        i++;
      }
      ta.recycle();
      if (lineHeight >= 0) {
        setLineHeight(lineHeight);
      }
    }
  }

  public FontLineHeightTextView(Context context, AttributeSet set, int defStyleAttr) {
    super(context, set, defStyleAttr);
  }
}
