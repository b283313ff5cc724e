/*
 * Orders the buttons of a toggle group in three steps. Buttons whose u flag is false come before
 * those where it is true, then unpressed buttons come before pressed ones, and the child index in
 * the group breaks any remaining tie.
 */
package app.widget.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {

    public final MaterialButtonToggleGroup toggleGroup;

    public ButtonOrderComparator(MaterialButtonToggleGroup group) {
        this.toggleGroup = group;
    }

    @Override
    public final int compare(Object first, Object second) {
        MaterialButton firstButton = (MaterialButton) first;
        MaterialButton secondButton = (MaterialButton) second;
        // Each boolean step yields -1, 0 or 1 so that false sorts first. For example, a pressed
        // button at index 0 still sorts after an unpressed one at index 3 when their u flags
        // match.
        int compare = firstButton.u ?
                (secondButton.u ? 0 : 1) : (secondButton.u ? -1 : 0);

        if (compare == 0) {
            compare = firstButton.isPressed() ?
                    (secondButton.isPressed() ? 0 : 1) : (secondButton.isPressed() ? -1 : 0);
            if (compare == 0) {
                ViewGroup group = toggleGroup;
                compare = Integer.compare(group.indexOfChild(firstButton), group.indexOfChild(secondButton));
            }
        }
        return compare;
    }
}
