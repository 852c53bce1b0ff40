/*
 * Registered as a ViewPager2 page callback, it mirrors the selected page onto the bottom
 * navigation and, on the main activity, onto the toolbar title; page positions map to menu items
 * and to titles by index.
 */
package pager;

import android.view.Menu;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

/** Keeps the bottom navigation and the toolbar title on the page the pager shows. */
public final class TabMediator extends ViewPager2.OnPageChangeCallback {
    private final FragmentActivity activity;
    private final BottomNavigationView navigation;
    private final List<Integer> titles;

    public TabMediator(FragmentActivity activity, BottomNavigationView navigation, List<Integer> titles) {
        this.activity = activity;
        this.navigation = navigation;
        this.titles = titles;
    }

    @Override
    public void onPageSelected(int position) {
        Menu menu = navigation.getMenu();
        // The index checks skip pages beyond the menu or the title list; for example, page 4 with
        // a four-item menu selects nothing.
        if (position < menu.size()) {
            navigation.setSelectedItemId(menu.getItem(position).getItemId());
        }
        // Titles are string resource ids; any other activity type keeps its toolbar title.
        if (activity instanceof CmuMainActivity && position < titles.size()) {
            ((CmuMainActivity) activity).setToolbarTitle(titles.get(position));
        }
    }
}
