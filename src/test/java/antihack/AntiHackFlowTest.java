/*
 * Robolectric tests that start the real main activity and walk the anti-hack screens. The first
 * goes from the scan tab's start button to the email check, through a rejected and an accepted
 * address, to the result screen and back to the tabs. The second sets the keyguard and
 * USB-debugging states directly and reads the two check rows. Both inspect the screen stack
 * through the activity's main flow host, idling the main looper after each click so fragment
 * transactions finish.
 */
package antihack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.battery.AntiHackManager;
import app.core.SdkCore;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_navigations.white_flow.antihack.CmuAntihackListKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tabs.MainTabsFragment;

@RunWith(RobolectricTestRunner.class)
public class AntiHackFlowTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after setup so the first screen's posted work has run before any view is looked up.
     */
    private static CmuMainActivity startWhiteHome() {
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String text(CmuMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fromTheScanTabAWellFormedAddressLeadsToTheResultAndPutsTheFlagDown() {
        CmuMainActivity activity = startWhiteHome();
        AntiHackManager antiHack = SdkCore.getInstance().getFeatures().getAntiHack();
        assertTrue(antiHack.isNeedToUse());

        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // Searching inside the pager's child at index 2 confines the lookup to that page.
        pager.getChildAt(2).findViewById(R.id.whiteb_start).performClick();
        idle();
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof EmailCheckFragment);

        EditText input = activity.findViewById(R.id.hack_email_input);
        // An address with nothing after "@" shows the error and leaves the screen and the
        // need-to-use flag unchanged.
        input.setText("someone@");
        activity.findViewById(R.id.hack_email_check).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hack_email_error).getVisibility());
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof EmailCheckFragment);
        assertTrue(antiHack.isNeedToUse());

        // Leading and trailing spaces do not stop the address from being accepted.
        input.setText(" someone@example.com ");
        activity.findViewById(R.id.hack_email_check).performClick();
        idle();
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof AntiHackResultFragment);
        assertEquals("Anti-hack scan", text(activity, R.id.toolbar_title));
        // A fresh device: no screen lock (fails), USB debugging off (passes).
        assertEquals("1 of 2 checks passed", text(activity, R.id.whiteb_headline));
        // Finishing the scan lowers the feature's need-to-use flag.
        assertFalse(antiHack.isNeedToUse());

        activity.findViewById(R.id.whiteb_done).performClick();
        idle();
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof MainTabsFragment);
    }

    @Test
    public void eachLocalCheckPassesOnlyInItsSafeState() {
        CmuMainActivity activity = startWhiteHome();
        // Both states are set before navigating, so the list screen reads them when it builds its
        // rows.
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        Settings.Global.putInt(activity.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        activity.getMainFlowHost().navigateTo(CmuAntihackListKey.factory.create(), null);
        idle();

        ViewGroup rows = activity.findViewById(R.id.whiteb_rows);
        // Row 0 is the screen lock and row 1 is USB debugging. Both show "On", but only the lock
        // gets the safe color, so one of two checks passes.
        TextView lock = rows.getChildAt(0).findViewById(R.id.whiteb_row_value);
        TextView usb = rows.getChildAt(1).findViewById(R.id.whiteb_row_value);
        assertEquals("On", lock.getText().toString());
        assertEquals(activity.getColor(R.color.whiteb_safe), lock.getCurrentTextColor());
        assertEquals("On", usb.getText().toString());
        assertEquals(activity.getColor(R.color.whiteb_danger), usb.getCurrentTextColor());
        assertEquals("1 of 2 checks passed", text(activity, R.id.whiteb_headline));
    }
}
