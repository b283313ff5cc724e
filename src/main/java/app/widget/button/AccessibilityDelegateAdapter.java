/*
 * One delegate serves four kinds of views, and actionType chooses which. Each case first lets the
 * default delegate fill the node info, then adds state read from target: a position within a
 * toggle group, the checkable and checked flags of a CheckableImageButton, the checkable flag of a
 * NavigationMenuItemView, or one of two texts chosen by another view's visibility. target must
 * have the type its case casts to. c also copies the checked flag onto events in case 1.
 */
package app.widget.button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.k;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import om.hiretalent.app.R;

public final class AccessibilityDelegateAdapter extends N.b_2 {
    public final int actionType;
    public final Object target;

    public AccessibilityDelegateAdapter(int type, Object obj) {
        actionType = type;
        target = obj;
    }

    @Override
    public final void d(View view, O.f info) {
        View.AccessibilityDelegate defaultDelegate = this.a_3;
        switch (actionType) {
            case 0:
                {
                    defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                    MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                    // Position of the button, counting only the preceding buttons the group accepts
                    int index = -1;
                    if (view instanceof MaterialButton) {
                        int counted = 0;
                        for (int child = 0; child < group.getChildCount(); child++) {
                            if (group.getChildAt(child) == view) {
                                index = counted;
                                break;
                            }
                            // Buttons that fail the group's c check are not counted. With children
                            // A, B (rejected) and C, C gets index 1.
                            if (group.getChildAt(child) instanceof MaterialButton && group.c(child)) {
                                counted++;
                            }
                        }
                    }
                    // The u flag and the counted index go to D0.o_2.w together with the constants
                    // 0, 1 and 1, and the result is passed to info.j.
                    info.j(D0.o_2.w(((MaterialButton) view).u, 0, 1, index, 1));
                    break;
                }
            case 1:
                defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                info.a.setCheckable(((CheckableImageButton) target).k);
                info.a.setChecked(((CheckableImageButton) target).j);
                break;
            case 2:
                defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                info.a.setCheckable(((NavigationMenuItemView) target).D_3);
                break;
            case 3:
            // Any actionType outside 0 to 2 also lands here.
            default:
                defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                // Chooses between two string resources depending on whether k0 is currently
                // VISIBLE.
                info.k(((k) target).k0.getVisibility() == View.VISIBLE ? ((k) target).C().getResources().getString(R.string.picker_year_hint) : ((k) target).C().getResources().getString(R.string.picker_day_hint));
                break;
        }
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        // The base class handles the event first, and only then is the checked flag set on it.
        super.c(host, event);
        if (actionType == 1) {
            event.setChecked(((CheckableImageButton) target).j);
        }
    }
}
