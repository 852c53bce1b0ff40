/*
 * Checks the back-press dialog on the home shown to paid traffic. The class sets the
 * install.referrer system property for its whole run and clears it afterwards, so later classes
 * start as organic traffic. The test waits until RemoteFlags reports paid, builds CmuMainActivity
 * and checks that the flow host holds CmuMainBlackKey. pressBack triggers back, finds the
 * ActionDialogFragment tagged "back_dialog_main" and checks that it shows with the expected title.
 * click presses a dialog button and checks that the dialog closed. The positive button opens the
 * memory step, and the neutral button finishes the activity.
 */
package com.alterel.ultra.cmu_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_navigations.black_flow.CmuMainBlackKey;
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuResultStepKey;

import app.analytics.ActionDialogFragment;
import app.battery.Feature;
import app.launch.RemoteFlags;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Paid traffic gets the black home, where back asks before the app closes. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    @BeforeClass
    public static void paidTraffic() {
        // A referrer with src=ads and a cnv_id, which the traffic check classifies as paid, as the
        // isPaid wait in the test confirms.
        System.setProperty("install.referrer", "cnv_id=1&src=ads");
    }

    @AfterClass
    public static void organicAgain() {
        // Clearing the property after the class keeps paid traffic from reaching test classes that
        // run later in the same JVM.
        System.clearProperty("install.referrer");
    }

    private static Dialog pressBack(CmuMainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((ActionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("back_dialog_main")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.main_back_finish_dialog_familiarity_title),
                ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOnTheBlackHomeAsksFirstCancelOpensTheMemoryStepCloseFinishes() throws InterruptedException {
        // The traffic check runs in the background; it decides before the activity chooses its home.
        for (int i = 0; i < 500 && !RemoteFlags.getInstance().isPaid(); i++) {
            // The loop runs at most 500 rounds of 10 ms, about 5 s, and drains the main looper
            // each round so anything the check posts there is handled.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMainFlowHost().currentKey() instanceof CmuMainBlackKey);

        click(pressBack(activity), R.id.positive_button);
        // The memory step runs (no ad can be had) on to its result.
        CmuResultStepKey step = (CmuResultStepKey) activity.getMainFlowHost().currentKey();
        assertEquals(Feature.MEMORY, step.getProcessData().getFeature());
        // Choosing the positive button keeps the app open; only the neutral button below closes
        // it.
        assertFalse(activity.isFinishing());

        // Goes back from the result step to the black home, because pressBack looks for the home's
        // "back_dialog_main" dialog.
        activity.getMainFlowHost().goBack();
        shadowOf(Looper.getMainLooper()).idle();
        click(pressBack(activity), R.id.neutral_button);
        assertTrue(activity.isFinishing());
    }
}
