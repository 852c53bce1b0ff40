/*
 * Shows four tool pages in a ViewPager kept in step with a bottom navigation bar, and controls a
 * foreground widget service. onCreateView binds the views, builds the pager, applies an optional
 * "start_action" argument, registers for purchase events, and then checks a "NOTIFY" preference to
 * either start the service or offer to turn it back on. Tapping a bar item moves the pager, and
 * swiping fires PageChangeListener, which selects the matching item and updates the toolbar title,
 * so both share page indexes 0 to 3. The purchase listener added in setupBilling is removed in
 * onDestroyView.
 */
package com.alterel.ultra.frags;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alterel.ultra.ForegroundService;
import com.alterel.ultra.PagerFragmentAdapter;
import com.alterel.ultra.R;
import com.alterel.ultra.activities.MainActivity;
import com.alterel.ultra.instruments.billing.BillingManager;
import com.alterel.ultra.navfrag.NavFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zhuinden.simplestack.navigator.Navigator;

public class MainFragment extends NavFragment implements BillingManager.PurchaseListener {

    private BillingManager stateService;
    private PagerFragmentAdapter pagerAdapter;

    @BindView(R.id.nav_view)
    @SuppressLint("NonConstantResourceId")
    BottomNavigationView navView;

    @BindView(R.id.viewPager)
    @SuppressLint("NonConstantResourceId")
    ViewPager viewPager;

    /**
     * Maps each of the four menu ids to the pager index set by setupPagerAdapter. Returning true
     * lets the bar mark the item as selected; any other id returns false and leaves the selection
     * as it is.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    return true;

                case R.id.navigation_dashboard:
                    viewPager.setCurrentItem(1);
                    return true;

                case R.id.navigation_notifications:
                    viewPager.setCurrentItem(2);
                    return true;

                case R.id.navigation_storage:
                    viewPager.setCurrentItem(3);
                    return true;

                default:
                    return false;
            }
        }
    };

    private void setupNavView() {
        navView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // A null tint list keeps the icons in their own drawable colors instead of a single tint.
        navView.setItemIconTintList(null);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    private void setupViewPager() {
        // The adapter must be in place before setCurrentItem below, or there is no page to select.
        setupPagerAdapter(getChildFragmentManager(), viewPager);

        String startAction = null;
        if (getArguments() != null) {
            startAction = getArguments().getString("start_action", null);
        }

        if (!TextUtils.isEmpty(startAction)) {
            handleStartAction(startAction);
        } else {
            viewPager.setCurrentItem(0);
        }

        // Added after the first page is chosen, so that choice does not go through onPageSelected;
        // handleStartAction sets the bar item and title itself.
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    private void showCloseDialog() {
        // Both buttons share this listener, and onCloseDialogClick tells them apart by the which
        // argument.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> onCloseDialogClick(dialog, which);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BoostDialog);
        builder.setMessage(getResources().getString(R.string.turn_off_widget));
        // The negative button carries the "yes" label, and it is the only button
        // onCloseDialogClick acts on.
        builder.setNegativeButton(getResources().getString(R.string.yes), dialogClickListener);
        builder.setPositiveButton(getResources().getString(R.string.no), dialogClickListener);
        builder.show();
    }

    private void setupBilling() {
        // The cast assumes the host activity is a MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        stateService = activity.getBillingManager();

        // Premium may already be active before the listener is registered, so the callback is
        // invoked directly in that case.
        if (stateService.isPremiumActive()) {
            onPurchaseActive();
        }

        stateService.addPurchaseListener(this);
    }

    /**
     * Uses the same page order as setupPagerAdapter. "close" opens the dialog without changing the
     * page, and any other string does nothing.
     */
    private void handleStartAction(String startAction) {
        if ("boost1".equals(startAction)) {
            viewPager.setCurrentItem(0);
            navView.setSelectedItemId(R.id.navigation_home);
            setPageTitle(R.string.memory_cleanup);

        } else if ("battery1".equals(startAction)) {
            viewPager.setCurrentItem(1);
            navView.setSelectedItemId(R.id.navigation_dashboard);
            setPageTitle(R.string.energy_saver);

        } else if ("cpu1".equals(startAction)) {
            viewPager.setCurrentItem(2);
            navView.setSelectedItemId(R.id.navigation_notifications);
            setPageTitle(R.string.frozen_cpu);

        } else if ("clean1".equals(startAction)) {
            viewPager.setCurrentItem(3);
            navView.setSelectedItemId(R.id.navigation_storage);
            setPageTitle(R.string.cleaner);

        } else if ("close".equals(startAction)) {
            showCloseDialog();
        }
    }

    private void stopForegroundService() {
        Intent intentService = new Intent(getActivity(), ForegroundService.class);
        getActivity().stopService(intentService);
    }

    private void showOpenDialog() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> onOpenDialogClick(dialog, which);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BoostDialog);
        builder.setMessage(getResources().getString(R.string.turn_on_widget));
        builder.setNegativeButton(getResources().getString(R.string.no), dialogClickListener);
        builder.setPositiveButton(getResources().getString(R.string.yes), dialogClickListener);
        builder.show();
    }

    /**
     * Repeats the page mapping of handleStartAction without touching views, so getTitleRes can
     * work before viewPager is bound. "boost1", "close", a missing argument and any unknown value
     * all give 0.
     */
    private int getStartPageIndex() {
        String startAction = null;
        if (getArguments() != null) {
            startAction = getArguments().getString("start_action", null);
        }

        if ("battery1".equals(startAction)) {
            return 1;

        } else if ("cpu1".equals(startAction)) {
            return 2;

        } else if ("clean1".equals(startAction)) {
            return 3;

        } else {
            return 0;
        }
    }

    private void onCloseDialogClick(DialogInterface dialog, int which) {
        // The negative button is the one labelled "yes". Storing true makes the next
        // checkWidgetNotification ask before restarting instead of starting the service by itself.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            getApp().getAnalytics().logEvent("widget_closed");

            stopForegroundService();
            setWidgetTurnedOff(true);
        }
    }

    private void startServiceDelayed() {
        // Checked again because this runs a second after being posted, and the fragment may have
        // lost its context by then.
        if (getContext() != null) {
            startWidgetService(getContext());
        }
    }

    private void checkWidgetNotification() {
        // Without a navigation host, the analytics event and the service start are both skipped.
        if (getNavigationHost() == null) {
            return;
        }

        getApp().getAnalytics().logEvent("show_widget");

        // The flag is set once the user has turned the widget off
        if (!getNotifyPrefs().getBoolean("notify101", false)) {
            // The service starts 1000 ms after the view is created.
            new Handler().postDelayed(() -> startServiceDelayed(), 1000);

        } else if (isAdded() && !isDetached()) {
            showOpenDialog();
        }
    }

    private void setWidgetTurnedOff(boolean turnedOff) {
        // apply() writes the flag in the background; the in-memory value is updated at once.
        getNotifyPrefs().edit().putBoolean("notify101", turnedOff).apply();
    }

    private void setPageTitle(int strId) {
        if (getActivity() == null) return;

        getMainActivity().setToolbarTitle(strId);
    }

    private SharedPreferences getNotifyPrefs() {
        return getActivity().getSharedPreferences("NOTIFY", Context.MODE_PRIVATE);
    }

    private void startWidgetService(Context context) {
        Intent servIntent = new Intent(context, ForegroundService.class);

        // From Android O (API 26) on, a service started while the app may be in the background
        // must be started with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(servIntent);

        } else {
            context.startService(servIntent);
        }
    }

    private void onOpenDialogClick(DialogInterface dialog, int which) {
        // The positive button is labelled "yes". Storing false lets later checks start the service
        // without asking.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            getApp().getAnalytics().logEvent("widget_opened_again");

            setWidgetTurnedOff(false);

            if (getContext() != null) {
                startWidgetService(getContext());
            }
        }
    }

    /**
     * Slides the bar back to its resting position over 300 ms. The null check covers calls made
     * before binding.
     */
    public void showNavView() {
        if (navView != null) {
            navView.clearAnimation();
            navView.animate().translationY(0).setDuration(300);
        }
    }

    public void hideNavView() {
        navView.clearAnimation();
        // Moves the bar down by its own height, so it slides just out of view.
        navView.animate().translationY(navView.getHeight()).setDuration(300);
    }

    /**
     * Clears the navigation stack back to its root, then selects the page as the start argument
     * would.
     */
    public void openAction(String startAction) {
        Navigator.getBackstack(getActivity())
                .jumpToRoot();

        handleStartAction(startAction);
    }

    /**
     * Reads the live page when the pager exists and otherwise reads the start argument. For
     * example, index 1 gives energy_saver, and index 3 or any higher index gives cleaner.
     */
    @Override
    public int getTitleRes() {
        int pageIndex = 0;

        if (viewPager != null) {
            pageIndex = viewPager.getCurrentItem();

        } else {
            pageIndex = getStartPageIndex();
        }

        switch (pageIndex) {
            case 0:
                return R.string.memory_cleanup;
            case 1:
                return R.string.energy_saver;
            case 2:
                return R.string.frozen_cpu;
            default:
                return R.string.cleaner;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: views must be bound before the setup calls use navView and viewPager,
        // and the widget check runs last.
        View v = inflater.inflate(R.layout.fragment_main, container, false);

        ButterKnife.bind(this, v);

        setupNavView();
        setupViewPager();
        setupBilling();

        checkWidgetNotification();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addPurchaseListener in setupBilling, so a destroyed view does not receive
        // purchase callbacks.
        stateService.removePurchaseListener(this);
    }

    /**
     * The order of addFragment calls fixes the page indexes 0 to 3 that the nav listener,
     * handleStartAction, getTitleRes and PageChangeListener rely on.
     */
    public void setupPagerAdapter(FragmentManager fm, ViewPager pager) {
        pagerAdapter = new PagerFragmentAdapter(fm);
        pagerAdapter.addFragment(new MemoryCleanFragment());
        pagerAdapter.addFragment(new EnergyCleanFragment());
        pagerAdapter.addFragment(new FrostCpuFragment());
        pagerAdapter.addFragment(new SystemCleanFragment());
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void onPurchaseActive() {

    }

    @Override
    public boolean isAdDisabled() {
        return false;
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the bottom bar in step when the user swipes. Indexes outside 0 to 3 leave the
            // selection unchanged.
            switch (position) {
                case 0:
                    navView.setSelectedItemId(R.id.navigation_home);
                    break;
                case 1:
                    navView.setSelectedItemId(R.id.navigation_dashboard);
                    break;
                case 2:
                    navView.setSelectedItemId(R.id.navigation_notifications);
                    break;
                case 3:
                    navView.setSelectedItemId(R.id.navigation_storage);
                    break;
            }

            // getTitleRes reads viewPager.getCurrentItem(), which already holds the new page here.
            setPageTitle(getTitleRes());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
