/*
 * Immutable value for one onboarding slide: three resource ids and two gradient values. Equality,
 * hashing and text all use all five fields.
 */
package app.main;

public final class Slide {
    public final int iconRes;
    public final int titleRes;
    public final int textRes;
    public final int gradientStart;
    public final int gradientEnd;

    public Slide(int iconRes, int titleRes, int textRes, int gradientStart, int gradientEnd) {
        super();
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null.
        if (!(o instanceof Slide)) {
            return false;
        }
        Slide other = (Slide) o;
        if (iconRes != other.iconRes) {
            return false;
        }
        if (titleRes != other.titleRes) {
            return false;
        }
        if (textRes != other.textRes) {
            return false;
        }
        if (gradientStart != other.gradientStart) {
            return false;
        }
        return gradientEnd == other.gradientEnd;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. For example, 1, 2, 3, 4,
        // 5 give 31, 1023, 31806, 986110, then 986115. Large ids wrap silently on overflow.
        int result = Integer.hashCode(iconRes) * 31;
        result = (Integer.hashCode(titleRes) + result) * 31;
        result = (Integer.hashCode(textRes) + result) * 31;
        result = (Integer.hashCode(gradientStart) + result) * 31;
        return Integer.hashCode(gradientEnd) + result;
    }

    @Override
    public String toString() {
        // The gradient values are labelled c1 and c2, not by their field names.
        return "Slide(icon=" + iconRes + ", title=" + titleRes + ", text=" + textRes + ", c1=" + gradientStart + ", c2=" + gradientEnd + ")";
    }
}
