/*
 * Stand-in for Material's MaterialButtonToggleGroup (not served here): single selection among its
 * MaterialButton children, told to OnButtonCheckedListeners; draws children in ButtonOrderComparator's
 * order and describes them through AccessibilityDelegateAdapter.
 */
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import app.widget.button.AccessibilityDelegateAdapter;
import app.widget.button.ButtonOrderComparator;
import app.widget.button.OnButtonCheckedListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaterialButtonToggleGroup extends LinearLayout {
    private final ArrayList<OnButtonCheckedListener> listeners = new ArrayList<>();
    private int checkedId = View.NO_ID;

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof MaterialButton) {
            child.setAccessibilityDelegate(new AccessibilityDelegateAdapter(0, this).bridge);
            child.setOnClickListener(v -> b(v.getId(), true));
        }
    }

    public void addOnButtonCheckedListener(OnButtonCheckedListener listener) {
        listeners.add(listener);
    }

    public void check(int id) {
        b(id, true);
    }

    public int getCheckedButtonId() {
        return checkedId;
    }

    /** Checks the button with this id and unchecks the one checked before. */
    public void b(int id, boolean checked) {
        // Always single selection, and an uncheck is ignored, while Material defaults to multiple
        // selection and lets a button be unchecked unless selection is required.
        if (!checked || id == checkedId) return;
        int previous = checkedId;
        checkedId = id;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof MaterialButton) ((MaterialButton) child).setChecked(child.getId() == id);
        }
        for (OnButtonCheckedListener listener : new ArrayList<>(listeners)) {
            if (previous != View.NO_ID) listener.onButtonChecked(previous, false);
            listener.onButtonChecked(id, true);
        }
    }

    /** Whether the child at this index takes part in the group. */
    public boolean c(int index) {
        return getChildAt(index).getVisibility() != View.GONE;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        List<View> children = new ArrayList<>();
        for (int index = 0; index < childCount; index++) {
            if (getChildAt(index) instanceof MaterialButton) children.add(getChildAt(index));
        }
        if (children.size() != childCount) return drawingPosition;
        Collections.sort(children, new ButtonOrderComparator(this));
        return indexOfChild(children.get(drawingPosition));
    }
}
