/*
 * Value object for a day count. Equality, hash and string form all depend on daysLeft alone.
 */
package app.main;

public final class OptionalDaysLeft extends UpdateStatus {
    public final int daysLeft;

    public OptionalDaysLeft(int daysLeft) {
        super();
        this.daysLeft = daysLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so the instanceof test admits only OptionalDaysLeft, and equality
        // reduces to comparing the counts.
        if (!(other instanceof OptionalDaysLeft)) {
            return false;
        }

        return this.daysLeft == ((OptionalDaysLeft) other).daysLeft;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.daysLeft);
    }

    @Override
    public final String toString() {
        return "Optional(daysLeft=" + this.daysLeft + ')';
    }
}
