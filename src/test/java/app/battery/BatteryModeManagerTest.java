/*
 * Tests of the battery mode manager, fed by ACTION_BATTERY_CHANGED broadcasts with a "level"
 * extra. A listener registered under "test" collects every BatteryData the manager emits. The
 * tests check the three estimated lifetimes for each level band, which one the current mode picks,
 * and the need-to-clean flag. They also check that the energy wake-up worker raises that flag
 * again.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import app.core.SdkCore;

import com.lanbelix.sdk.business.EnergyWakeUpWorker;

import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryModeManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BatteryModeManager manager = SdkCore.getInstance().getFeatures().getBatteryModeManager();
    private final List<BatteryModeManager.BatteryData> seen = new ArrayList<>();

    private BatteryModeManager.BatteryData last() {
        return seen.get(seen.size() - 1);
    }

    /**
     * The broadcast is delivered on the main looper, so idling lets the listener run before last()
     * is read.
     */
    private void batteryAt(int level) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aModeChangeAppliesTheModeAndItsLifetimeUntilTheWorkerWakesTheFeatureUp() throws Exception {
        manager.addListener("test", seen::add);
        batteryAt(40);
        assertEquals(40, last().getLevel());
        // At level 40 the lifetimes are 320, 565 and 1320. The starting mode picks the first,
        // extreme mode the third and ultra mode the middle one.
        assertEquals(new BatteryModeManager.EstimatedLifetime(320, 565, 1320), last().getEstimatedLifetime());
        assertEquals(320, last().getLifetimeForCurrentMode());
        assertTrue(last().isNeedToCleanValue());

        manager.enableExtremeMode();
        assertEquals(1320, last().getLifetimeForCurrentMode());
        assertFalse(last().isNeedToCleanValue());
        // Brightness is checked only when the manager may write system settings, in which case
        // extreme mode sets it to 20.
        if (manager.canWriteSettings()) {
            assertEquals(20, Settings.System.getInt(app.getContentResolver(), "screen_brightness"));
        }

        // The worker raises need-to-clean again but keeps extreme mode's 1320-minute lifetime.
        new EnergyWakeUpWorker(app, new WorkerParameters()).doWork();
        assertTrue(last().isNeedToCleanValue());
        assertEquals(1320, last().getLifetimeForCurrentMode());
    }

    @Test
    public void lifetimeRowsFollowTheLevelBands() {
        manager.addListener("test", seen::add);
        // Level 5 gives 15, 145 and 235, and level 86 gives 1245, 1800 and 3895, so the two levels
        // fall in different bands.
        batteryAt(5);
        assertEquals(new BatteryModeManager.EstimatedLifetime(15, 145, 235), last().getEstimatedLifetime());
        batteryAt(86);
        assertEquals(new BatteryModeManager.EstimatedLifetime(1245, 1800, 3895), last().getEstimatedLifetime());
        manager.enableUltraMode();
        assertEquals(1800, last().getLifetimeForCurrentMode());
    }
}
