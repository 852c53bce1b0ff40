package com.alterel.ultra.navfrag;

import androidx.fragment.app.Fragment;

import com.alterel.ultra.App;
import com.alterel.ultra.R;
import com.alterel.ultra.activities.MainActivity;
import com.alterel.ultra.activities.NavigationHost;

/**
 * A screen of MainActivity. The activity reads its title, its banner area (bar mode), whether it
 * is shown over the root screen, and whether it shows the action bar; screens answer these under
 * either of two names each, and the defaults join them.
 */
public class NavFragment extends Fragment {
    /** Set by ScreenNavigator when the screen comes up: whether keys lie under its own. */
    boolean overRoot;

    public enum BottomBarMode {
        CAN_SHOW, HIDE_COMPLETELY, BLACK_FRAME
    }

    public int getTitleRes() {
        return getTitleResId();
    }

    public int getTitleResId() {
        return R.string.app_name;
    }

    public BottomBarMode getBottomBarMode() {
        return getFrameStyle();
    }

    /** The banner shows under screens that allow ads; the others have no banner area. */
    public BottomBarMode getFrameStyle() {
        return isAdsEnabled() && shouldShowBanner() && !isAdDisabled() ? BottomBarMode.CAN_SHOW : BottomBarMode.HIDE_COMPLETELY;
    }

    public boolean isAdsEnabled() {
        return true;
    }

    public boolean shouldShowBanner() {
        return true;
    }

    public boolean isAdDisabled() {
        return false;
    }

    /**
     * True for a screen shown over the root of the history: its home icon and the back key go
     * back. The root screen (the main pager, or the tutorial and subscription of the first start)
     * shows the language flag instead.
     */
    public boolean isOverRoot() {
        return isHomeEnabled() && overRoot;
    }

    public boolean isHomeEnabled() {
        return true;
    }

    public boolean showsActionBar() {
        return isToolbarVisible() && !isTopBarHidden();
    }

    public boolean isToolbarVisible() {
        return true;
    }

    public boolean isTopBarHidden() {
        return false;
    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    public NavigationHost getNavigationHost() {
        return getActivity() instanceof NavigationHost ? (NavigationHost) getActivity() : null;
    }

    public App getApp() {
        return (App) requireActivity().getApplication();
    }
}
