/*
 * Told by a toggle group when one of its buttons is checked or unchecked.
 */
package app.widget.button;

public interface OnButtonCheckedListener {
    void onButtonChecked(int buttonId, boolean isChecked);
}
