/*
 * Robolectric tests of the apps manager for organic traffic, with static helpers that the
 * paid-traffic test also imports. install puts fake user apps with granted permissions into the
 * shadow package manager. waitFor pumps the main looper until the flow host shows a wanted screen.
 * shown, text and click find the visible view with an id. The main test resolves each risky app a
 * different way, and a pause and resume makes the app scan again. The second test opens a process
 * screen directly.
 */
package appsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apps.manager.scanning.HomeTabFragment;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.CmuAppsManagerWorkWhite;
import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.AppsManagerProcessWhiteFragment;
import com.alterel.ultra.cmu_fragments.white_flow.apps_manager.AppsManagerWorkWhiteFragment;
import com.alterel.ultra.cmu_navigations.white_flow.apps_manager.CmuAppsManagerProcessWhiteKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tabs.MainTabsFragment;

/** The apps manager in the white flow (organic traffic). */
@RunWith(RobolectricTestRunner.class)
public class AppsManagerFlowTest {
    /**
     * Package-private so the paid-traffic test can reuse the same permission names.
     */
    static final String CAMERA = "android.permission.CAMERA";
    static final String LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    static final String CONTACTS = "android.permission.READ_CONTACTS";
    static final String SMS = "android.permission.READ_SMS";

    /** Installs a user app with the given permissions, all granted. */
    static void install(String packageName, String label, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.requestedPermissions = permissions;
        // One flag per requested permission, each marked granted; with no permissions both arrays
        // are empty, which is how the main test models every permission being taken away.
        info.requestedPermissionsFlags = new int[permissions.length];
        java.util.Arrays.fill(info.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        // Installing again under the same package name is how the main test changes an app's
        // permissions.
        shadowOf(packageManager()).installPackage(info);
    }

    static PackageManager packageManager() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    /** Runs the main looper until the flow shows the screen; the scans run on a background thread. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T waitFor(CmuMainActivity activity, Class<T> screen) throws InterruptedException {
        // Each round runs main-looper work posted by the background scan, then sleeps 10 ms to let
        // that thread advance; after 500 rounds it fails and names the screen actually showing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment current = activity.getMainFlowHost().getCurrentFragment();
            if (screen.isInstance(current)) {
                // The unchecked cast is guarded by the isInstance test just above.
                return (T) current;
            }
            Thread.sleep(10);
        }
        throw new AssertionError(screen.getSimpleName() + " not shown, but " + activity.getMainFlowHost().getCurrentFragment());
    }

    /** The first view with the id that is on screen: hidden screens and pages are passed over. */
    static View shown(View view, int id) {
        // Depth-first in child order; isShown needs the view and all its ancestors visible. A view
        // with the id on a hidden screen or page is skipped.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no visible view has the id, so text and click then throw a
        // NullPointerException.
        return null;
    }

    static String text(CmuMainActivity activity, int id) {
        return ((TextView) shown(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    static void click(CmuMainActivity activity, int id) {
        shown(activity.getWindow().getDecorView(), id).performClick();
    }

    @Test
    public void fromTheHomeTabThroughEachAppToCongratulations() throws InterruptedException {
        install("com.example.tracker", "Tracker", CAMERA, LOCATION, CONTACTS);
        install("com.example.chat", "Chat", CONTACTS, SMS);
        install("com.example.mapper", "Mapper", LOCATION);
        install("com.example.notes", "Notes", "android.permission.INTERNET");
        ActivityController<CmuMainActivity> controller = Robolectric.buildActivity(CmuMainActivity.class).setup();
        CmuMainActivity activity = controller.get();
        MainTabsFragment home = waitFor(activity, MainTabsFragment.class);
        // ViewPager2's fragment adapter tags page fragments "f" plus the item id, so this is the
        // first tab page.
        assertTrue(home.getChildFragmentManager().findFragmentByTag("f0") instanceof HomeTabFragment);
        assertEquals("Check your apps for risky permissions", text(activity, R.id.title));

        click(activity, R.id.start);
        AppsManagerWorkWhiteFragment list = waitFor(activity, AppsManagerWorkWhiteFragment.class);
        // Three of four: Notes asks only for INTERNET and is not counted.
        assertEquals("3 apps with risky permissions", text(activity, R.id.content));
        // Riskiest first: the tracker holds three risky groups.
        assertEquals("Tracker\nHigh risk", text(activity, R.id.title));

        click(activity, R.id.button);
        AppsManagerProcessWhiteFragment tracker = waitFor(activity, AppsManagerProcessWhiteFragment.class);
        assertEquals("Tracker", text(activity, R.id.apps_app_name));
        // The groups are listed as location, camera, contacts, not in the order they were
        // installed.
        assertEquals("High risk\nIt may use: location, camera, contacts", text(activity, R.id.apps_app_details));
        click(activity, R.id.apps_settings_button);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.tracker", settings.getDataString());
        // In the settings the user takes every permission away; back in the app the apps are scanned again.
        install("com.example.tracker", "Tracker");
        // Pausing and resuming the activity makes it scan again; the tracker, now without
        // permissions, drops out and the count goes from 3 to 2.
        controller.pause().resume();
        list = waitFor(activity, AppsManagerWorkWhiteFragment.class);
        assertEquals("2 apps with risky permissions", text(activity, R.id.content));

        click(activity, R.id.button);
        AppsManagerProcessWhiteFragment chat = waitFor(activity, AppsManagerProcessWhiteFragment.class);
        assertEquals("Chat", text(activity, R.id.apps_app_name));
        // Trusting takes Chat off the list without changing its permissions.
        click(activity, R.id.apps_trust_icon);
        list = waitFor(activity, AppsManagerWorkWhiteFragment.class);
        assertEquals("1 apps with risky permissions", text(activity, R.id.content));

        click(activity, R.id.button);
        AppsManagerProcessWhiteFragment mapper = waitFor(activity, AppsManagerProcessWhiteFragment.class);
        click(activity, R.id.apps_uninstall_button);
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.mapper", uninstall.getDataString());
        // The delete intent is only recorded, so the uninstall is carried out on the shadow here.
        shadowOf(packageManager()).removePackage("com.example.mapper");
        controller.pause().resume();
        AppsCongratulationsFragment done = waitFor(activity, AppsCongratulationsFragment.class);
        assertEquals("2 apps checked.\nNo app with risky permissions is left.", text(activity, R.id.title));

        click(activity, R.id.button);
        waitFor(activity, MainTabsFragment.class);
        assertEquals("2 apps checked\n0 with risky permissions", text(activity, R.id.title));
    }

    /** The last scan lives only as long as the process: a process screen made without it scans again. */
    @Test
    public void aProcessScreenWithoutTheLastScanScansAgain() throws InterruptedException {
        install("com.example.tracker", "Tracker", CAMERA);
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        waitFor(activity, MainTabsFragment.class);

        // Navigates to a tracker process screen with no stored scan from a list screen.
        activity.getMainFlowHost().navigateTo(CmuAppsManagerProcessWhiteKey.factory.create(
                new CmuAppsManagerWorkWhite.ProcessData("com.example.tracker")), null);
        // Instead of the process screen, the flow lands on the list screen after scanning again.
        AppsManagerWorkWhiteFragment list = waitFor(activity, AppsManagerWorkWhiteFragment.class);
        assertEquals("1 apps with risky permissions", text(activity, R.id.content));
    }
}
