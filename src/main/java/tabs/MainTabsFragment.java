/*
 * Runs five pages in a ViewPager2 and keeps them in step with a bottom navigation bar.
 * onCreateView stores the binding that every other method reads through getBinding, and each of
 * them skips its work when that binding or the view it needs is null. setupNavigation fills the
 * bar's menu and installs the listener, whose onNavItemSelected turns a menu id into a page index.
 * setupPager fills the adapter in a fixed page order and hands a TabMediator built from the bar
 * and tabTitles to attachMediator, while getCurrentTabTitle maps the shown page index back to a
 * title resource.
 */
package tabs;

import scan.ScanTabFragment;

import kotlin.jvm.internal.Intrinsics;

import base.BaseTabFragment;

import pager.TabMediator;
import pager.TabPagerAdapter;

import apps.manager.scanning.HomeTabFragment;

import app.jalvodex.ReportTabFragment;
import app.ui.binding.MainTabsBinding;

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

import com.alterel.ultra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.collections.CollectionsKt;

import settings.SettingsTabFragment;

import java.util.List;

/**
 * Five tab pages in a ViewPager2, switched by the bottom navigation bar.
 */
public final class MainTabsFragment extends BaseTabFragment {
    /**
     * Built once in the constructor and installed by setupNavigation, so every call wires the same
     * listener instance.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navListener;

    public MainTabsFragment() {
        // The lambda hands this instance to the static handler, which reads the binding when an
        // item is tapped, not when the listener is made.
        MainTabsFragment that = this;
        this.navListener = item -> MainTabsFragment.onNavItemSelected(that, item);
    }

    // Title string resources of the five pages, in page order.
    private final List<Integer> tabTitles() {
         // Entry i is the title the mediator gets for page i, and getCurrentTabTitle returns these
         // same five resources for indexes 0 to 4.
         return CollectionsKt.listOf(new Integer[]{R.string.apps_manager_title, R.string.energy_title, R.string.antihack_tab_title, R.string.dead_pixels_tab_title, R.string.wifi_tab_title});
    }

    /**
     * Menu ids map to pages as home 0, tools 1, boost 2, settings 3 and uninstall 4, so the cases
     * are not in page order. Each known id returns true even when the binding or pager is gone,
     * which still lets the bar mark the item as selected; an unknown id returns false and the
     * selection stays where it was.
     */
    private static final boolean onNavItemSelected(MainTabsFragment fragment, MenuItem item) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case R.id.nav_home:
                MainTabsBinding binding = fragment.getBinding();
                ViewPager2 homePager = binding != null ? binding.viewPager : null;
                if (homePager != null) {
                    homePager.setCurrentItem(0);
                }
                return true;
            case R.id.nav_boost:
                MainTabsBinding binding2 = fragment.getBinding();
                ViewPager2 boostPager = binding2 != null ? binding2.viewPager : null;
                if (boostPager != null) {
                    boostPager.setCurrentItem(2);
                }
                return true;
            case R.id.nav_settings:
                MainTabsBinding binding3 = fragment.getBinding();
                ViewPager2 settingsPager = binding3 != null ? binding3.viewPager : null;
                if (settingsPager != null) {
                    settingsPager.setCurrentItem(3);
                }
                return true;
            case R.id.nav_tools:
                MainTabsBinding binding4 = fragment.getBinding();
                ViewPager2 toolsPager = binding4 != null ? binding4.viewPager : null;
                if (toolsPager != null) {
                    toolsPager.setCurrentItem(1);
                }
                return true;
            case R.id.nav_uninstall:
                MainTabsBinding binding5 = fragment.getBinding();
                ViewPager2 uninstallPager = binding5 != null ? binding5.viewPager : null;
                if (uninstallPager != null) {
                    uninstallPager.setCurrentItem(4);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Passing null to setItemIconTintList turns off the bar's icon tint, so icons draw in their
     * own colours. Each step fetches the binding again and is skipped on its own when the binding
     * or bar is null.
     */
    @Override
    public void setupNavigation() {
        NavigationBarView tintView;
        NavigationBarView menuView;
        MainTabsBinding binding = getBinding();
        if (binding != null && (menuView = binding.navigationBar) != null) {
            menuView.inflateMenu(R.menu.main_tabs_menu);
        }
        MainTabsBinding binding2 = getBinding();
        if (binding2 != null && (tintView = binding2.navigationBar) != null) {
            tintView.setItemIconTintList(null);
        }
        MainTabsBinding binding3 = getBinding();
        BottomNavigationView listenerView = binding3 != null ? binding3.navigationBar : null;
        if (listenerView != null) {
            listenerView.setOnNavigationItemSelectedListener(this.navListener);
        }
    }

    /**
     * Walks the page index through nested checks, so indexes 0 to 4 give their page titles; for
     * example index 3 gives dead_pixels_tab_title. A null pager or any other index falls back to
     * the app_name string of a separate R class.
     */
    @Override
    public int getCurrentTabTitle() {
        MainTabsBinding binding = getBinding();
        ViewPager2 viewPager2 = binding != null ? binding.viewPager : null;
        Integer currentItem = viewPager2 != null ? Integer.valueOf(viewPager2.getCurrentItem()) : null;
        if (currentItem == null || currentItem.intValue() != 0) {
            if (currentItem == null || currentItem.intValue() != 1) {
                if (currentItem == null || currentItem.intValue() != 2) {
                    if (currentItem == null || currentItem.intValue() != 3) {
                        return (currentItem == null || currentItem.intValue() != 4) ? com.bytedance.frameworks.encryptor.R.string.app_name : R.string.wifi_tab_title;
                    }
                    return R.string.dead_pixels_tab_title;
                }
                return R.string.antihack_tab_title;
            }
            return R.string.energy_title;
        }
        return R.string.apps_manager_title;
    }

    /**
     * The five fragments are added in page order, so their positions 0 to 4 are the indexes that
     * onNavItemSelected and getCurrentTabTitle use.
     */
    @Override
    public void setupPager() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        TabPagerAdapter adapter = new TabPagerAdapter(childFragmentManager, lifecycle);
        adapter.addFragment(new HomeTabFragment());
        adapter.addFragment(new StepperFragment());
        adapter.addFragment(new ScanTabFragment());
        adapter.addFragment(new ReportTabFragment());
        adapter.addFragment(new SettingsTabFragment());
        MainTabsBinding binding = getBinding();
        ViewPager2 viewPager2 = binding != null ? binding.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(adapter);
        }
        MainTabsBinding binding2 = getBinding();
        ViewPager2 limitPager = binding2 != null ? binding2.viewPager : null;
        if (limitPager != null) {
            // With five pages, a limit of 4 keeps every page other than the shown one alive, so
            // switching tabs does not recreate a page.
            limitPager.setOffscreenPageLimit(4);
        }
        // Without an activity the mediator stays null and attachMediator receives null. With an
        // activity, checkNotNull throws if the binding or bar is missing rather than building a
        // mediator without a bar.
        FragmentActivity activity = getActivity();
        TabMediator mediator = null;
        if (activity != null) {
            MainTabsBinding binding3 = getBinding();
            BottomNavigationView bottomNavigationView = binding3 != null ? binding3.navigationBar : null;
            Intrinsics.checkNotNull(bottomNavigationView);
            mediator = new TabMediator(activity, bottomNavigationView, tabTitles());
        }
        attachMediator(mediator);
    }

    /**
     * The binding is stored first because every other method reads it through getBinding;
     * checkNotNull throws if inflate gave null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(MainTabsBinding.inflate(inflater, container, false));
        MainTabsBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
