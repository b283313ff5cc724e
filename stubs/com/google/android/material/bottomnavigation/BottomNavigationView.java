/*
 * Stand-in for Material's BottomNavigationView (not served here). Its menu is the framework's menu
 * behind a proxy that redraws one tab per visible item after each call; a tap on a tab reports it to
 * the selected listener (and checks it when that returns true) or, when already checked, to the
 * reselected listener.
 */
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.google.android.material.navigation.NavigationBarView;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class BottomNavigationView extends NavigationBarView {
    private final Menu items;
    private final Menu menu;
    private OnItemSelectedListener selectedListener;
    private OnItemReselectedListener reselectedListener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new PopupMenu(context, this).getMenu();
        menu = (Menu) proxy(items, Menu.class);
    }

    private Object proxy(Object target, Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            items.setGroupCheckable(Menu.NONE, true, true);
            showTabs();
            return result instanceof MenuItem ? proxy(result, MenuItem.class) : result;
        });
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        reselectedListener = listener;
    }

    private void showTabs() {
        removeAllViews();
        // Every item gets a tab, hidden ones too, whereas Material shows only visible items and
        // throws once the menu grows past its maximum item count.
        for (int index = 0; index < items.size(); index++) {
            MenuItem item = items.getItem(index);
            TextView tab = new TextView(getContext());
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setSelected(item.isChecked());
            // Unchecked tabs are only dimmed to 0.6 alpha, whereas Material tints icon and label
            // from its colour state lists.
            tab.setAlpha(item.isChecked() ? 1f : 0.6f);
            tab.setOnClickListener(v -> {
                MenuItem chosen = (MenuItem) proxy(item, MenuItem.class);
                if (item.isChecked()) {
                    if (reselectedListener != null) reselectedListener.onNavigationItemReselected(chosen);
                } else if (selectedListener == null || selectedListener.onNavigationItemSelected(chosen)) {
                    chosen.setChecked(true);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
