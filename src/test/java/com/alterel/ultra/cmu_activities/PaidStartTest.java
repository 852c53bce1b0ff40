package com.alterel.ultra.cmu_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.battery.Feature;
import app.clean.ui.JunkPagerFragment;
import app.launch.RemoteFlags;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.PushHandler;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Paid traffic: once the app's traffic check has decided, it starts to the black home; the widget opens steps. */
@RunWith(RobolectricTestRunner.class)
public class PaidStartTest {
    @BeforeClass
    public static void paidReferrer() {
        System.setProperty("install.referrer", "src=ads&cnv_id=7&srv_id=3");
    }

    @Test
    public void paidTrafficStartsToTheBlackHomeWithItsFourPages() throws Exception {
        for (int i = 0; i < 500 && !RemoteFlags.getInstance().isFlowTypeKnown(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(RemoteFlags.getInstance().isPaid());

        ActivityController<CmuMainActivity> controller = Robolectric.buildActivity(CmuMainActivity.class).setup();
        CmuMainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof JunkPagerFragment);
        assertEquals(List.of("Memory boost", "Apps manager", "Battery saver", "Junk cleaner"), CmuMainActivityTest.menuTitles(activity));
        assertEquals("Memory boost", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // A widget tap opens the matching step, which runs (no ad can be had) to its result.
        controller.newIntent(new Intent().putExtra("fromWidget", true).putExtra("notification_action", "Junk"));
        for (int i = 0; i < 200 && !(activity.getMainFlowHost().getCurrentFragment() instanceof PushHandler); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PushHandler result = (PushHandler) activity.getMainFlowHost().getCurrentFragment();
        assertEquals(Feature.JUNK, result.getProcessData().getFeature());
    }
}
