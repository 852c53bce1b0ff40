/*
 * Hosts four pages in a ViewPager2 and keeps them in step with a bottom navigation bar.
 * onCreateView inflates the shared binding, which most methods read through getBinding and check
 * for null before use. setupPager fills a TabPagerAdapter with the four page fragments and passes
 * attachMediator a TabMediator built from the host activity, the navigation bar and the title
 * list. setupNavigation inflates the bar's menu and attaches the listener, so a tap on the bar
 * moves the pager, and getCurrentTabTitle maps the page on screen back to its title.
 */
package app.clean.ui;

import com.alterel.ultra.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.MainTabsBinding;

import pager.TabMediator;
import pager.TabPagerAdapter;

import base.BaseTabFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.collections.CollectionsKt;

import apps.manager.scanning.HomeTabFragment;

import java.util.List;

/**
 * Four-page pager driven by a bottom navigation bar. Page order is fixed in setupPager, and
 * onNavItemSelected, getTabTitles and getCurrentTabTitle all assume that order.
 */
public final class JunkPagerFragment extends BaseTabFragment {
    /**
     * Kept in a field so the same listener instance is attached in setupNavigation.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navListener = item -> onNavItemSelected(this, item);

    // Switches the pager page that belongs to the selected bottom navigation item.
    private static boolean onNavItemSelected(JunkPagerFragment fragment, MenuItem item) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(item, "item");

        ViewPager2 pager;
        // Each known menu id selects the page at its index, 0 to 3. Returning true tells the bar
        // to show the item as selected, while an unknown id falls to the default branch and
        // returns false, so the selection stays as it was.
        switch (item.getItemId()) {
            case R.id.nav_memory:
                MainTabsBinding binding = fragment.getBinding();
                pager = binding != null ? binding.viewPager : null;
                // When the view is already gone the page does not change, but the tap is still
                // reported as handled.
                if (pager != null) {
                    pager.setCurrentItem(0);
                }
                return true;
            case R.id.nav_apps:
                MainTabsBinding binding2 = fragment.getBinding();
                pager = binding2 != null ? binding2.viewPager : null;
                if (pager != null) {
                    pager.setCurrentItem(1);
                }
                return true;
            case R.id.nav_energy:
                MainTabsBinding binding3 = fragment.getBinding();
                pager = binding3 != null ? binding3.viewPager : null;
                if (pager != null) {
                    pager.setCurrentItem(2);
                }
                return true;
            case R.id.nav_junk:
                MainTabsBinding binding4 = fragment.getBinding();
                pager = binding4 != null ? binding4.viewPager : null;
                if (pager != null) {
                    pager.setCurrentItem(3);
                }
                return true;
            default:
                break;
        }
        return false;
    }

    // Title string resources of the four pages, in pager order.
    private List<Integer> getTabTitles() {
        // Same order as the pages added in setupPager and as the titles returned by getCurrentTabTitle.
        return CollectionsKt.listOf(
                R.string.memory_title,
                R.string.apps_manager_title,
                R.string.energy_title,
                R.string.junk_title
        );
    }

    @Override
    public void setupNavigation() {
        MainTabsBinding binding = getBinding();
        BottomNavigationView bottomNav = binding != null ? binding.navigationBar : null;
        if (bottomNav != null) {
            // Passing null removes the tint, so the menu icons keep their own colours.
            bottomNav.setItemIconTintList(null);
        }

        MainTabsBinding binding2 = getBinding();
        if (binding2 != null) {
            BottomNavigationView menuNav = binding2.navigationBar;
            if (menuNav != null) {
                // The item ids in this menu are the ones onNavItemSelected switches on, and any id
                // not listed there makes a tap return false.
                menuNav.inflateMenu(R.menu.junk_pager_menu);
            }
        }

        MainTabsBinding binding3 = getBinding();
        if (binding3 != null) {
            BottomNavigationView listenerNav = binding3.navigationBar;
            if (listenerNav != null) {
                // The bar holds a single listener of this kind, so this call replaces any listener
                // that was set before.
                listenerNav.setOnNavigationItemSelectedListener(this.navListener);
            }
        }
    }

    @Override
    public int getCurrentTabTitle() {
        // current stays null when there is no pager and falls through to the app name title. So
        // does any index outside 0 to 3. For example, index 3 gives R.string.junk_title.
        Integer current = null;
        MainTabsBinding binding = getBinding();
        ViewPager2 pager = binding != null ? binding.viewPager : null;
        if (pager != null) {
            current = pager.getCurrentItem();
        }

        if (current != null && current.intValue() == 0) {
            return R.string.memory_title;
        }
        if (current != null && current.intValue() == 1) {
            return R.string.apps_manager_title;
        }
        if (current != null && current.intValue() == 2) {
            return R.string.energy_title;
        }
        if (current == null || current.intValue() != 3) {
            return com.bytedance.frameworks.encryptor.R.string.app_name;
        }
        return R.string.junk_title;
    }

    @Override
    public void setupPager() {
        // The adapter is given the child fragment manager and this fragment's own lifecycle, not
        // the activity's.
        FragmentManager childManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

        TabPagerAdapter adapter = new TabPagerAdapter(childManager, lifecycle);
        // Insertion order sets the page indices: memory 0, apps 1, energy 2, junk summary 3. The
        // same indices are hard-coded in onNavItemSelected and getCurrentTabTitle.
        adapter.addFragment(new MemoryCleanFragment());
        adapter.addFragment(new HomeTabFragment());
        adapter.addFragment(new EnergyCleanFragment());
        adapter.addFragment(new JunkSummaryFragment());

        MainTabsBinding binding = getBinding();
        ViewPager2 pager = binding != null ? binding.viewPager : null;
        if (pager != null) {
            pager.setAdapter(adapter);
        }

        TabMediator mediator = null;
        // Without a host activity no mediator is built, and attachMediator receives null.
        FragmentActivity host = getActivity();
        if (host != null) {
            MainTabsBinding binding2 = getBinding();
            BottomNavigationView nav = binding2 != null ? binding2.navigationBar : null;
            // Unlike the guarded lookups elsewhere, this throws if the binding or its navigation
            // bar is null.
            Intrinsics.checkNotNull(nav);

            List<Integer> ids = getTabTitles();
            // The titles are passed in the same order as the pages were added.
            mediator = new TabMediator(host, nav, ids);
        }
        attachMediator(mediator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored through setBinding so the other methods can reach it with
        // getBinding. attachToParent is false because the framework adds the returned root to the
        // container itself.
        setBinding(MainTabsBinding.inflate(inflater, container, false));
        MainTabsBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
