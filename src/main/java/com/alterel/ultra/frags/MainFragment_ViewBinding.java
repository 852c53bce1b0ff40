/*
 * Finds the two views that MainFragment marks with @BindView in the inflated layout and assigns
 * them to its fields. findRequiredViewAsType throws when a view is missing or has the wrong type,
 * naming the quoted field in the message.
 */
package com.alterel.ultra.frags;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainFragment_ViewBinding implements Unbinder {

    public MainFragment_ViewBinding(final MainFragment target, View source) {

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {

    }
}
