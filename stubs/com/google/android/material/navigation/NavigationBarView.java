// Stand-in for com.google.android.material.navigation.NavigationBarView: a row of tappable items, one per item of a menu inflated from a menu resource (app:menu, or inflateMenu; icon above title); tapping an item or setSelectedItemId asks onItemSelected and, if it agrees, checks that item.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public abstract class NavigationBarView extends LinearLayout {
    private final Menu menu;
    private ColorStateList itemIconTint;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        // A menu given in the layout (app:menu) is inflated at once.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                inflateMenu(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    /**
     * No item limit is checked here, unlike the library, whose menu throws
     * IllegalArgumentException once its maximum item count is passed.
     */
    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        boolean anyChecked = false;
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setCheckable(true);
            anyChecked |= menu.getItem(i).isChecked();
        }
        if (!anyChecked && menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        showItems();
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * The tint starts as null, so icons keep their own colors until this is called, unlike the
     * library, which tints them from the theme by default.
     */
    public void setItemIconTintList(ColorStateList tint) {
        itemIconTint = tint;
        showItems();
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    /** Whether the tapped item becomes the selected one; subclasses ask their listener. */
    protected boolean onItemSelected(MenuItem item) {
        return true;
    }

    private void select(MenuItem item) {
        if (!onItemSelected(item)) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(menu.getItem(i) == item);
        }
        showItems();
    }

    private void showItems() {
        removeAllViews();
        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            CheckedTextView view = new CheckedTextView(getContext());
            view.setText(item.getTitle());
            view.setTextSize(12);
            view.setGravity(Gravity.CENTER);
            view.setChecked(item.isChecked());
            view.setAlpha(item.isChecked() ? 1f : 0.6f);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon = icon.mutate();
                icon.setTintList(itemIconTint);
                icon.setBounds(0, 0, iconSize, iconSize);
                view.setCompoundDrawables(null, icon, null, null);
            }
            view.setOnClickListener(v -> select(item));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
