// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: the bottom navigation bar, whose OnNavigationItemSelectedListener decides whether a tapped item becomes the selected one.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationView extends NavigationBarView {
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onItemSelected(MenuItem item) {
        return listener == null || listener.onNavigationItemSelected(item);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
