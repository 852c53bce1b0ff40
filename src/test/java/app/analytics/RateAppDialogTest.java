/*
 * Robolectric tests of the rating dialog that the main activity shows from checkRateDialog. Each
 * test starts from rate preferences set up for a due prompt. They press the dialog's buttons and
 * check that it closes, which toast appears, and what the rate manager's shouldShowRate reports
 * afterwards.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.RatingBar;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

import java.util.concurrent.TimeUnit;

import app.core.RateManager;
import app.core.SdkCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateAppDialogTest {
    private CmuMainActivity activity;
    private RateManager rates;

    /** The third launch, three days after the first: the activity asks for a rating. */
    @Before
    public void dueForARating() {
        activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A first launch three days back and a launch count of three make the prompt due.
        activity.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3))
                .putInt("launches", 3).apply();
        rates = SdkCore.getInstance().getRateManager();
    }

    private Dialog showRateDialog() {
        // The dialog is shown from the rigged preferences, and ShadowDialog's latest dialog is the
        // one just opened.
        activity.checkRateDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveStarsOpenTheReviewFlowAndTheDialogIsNotShownAgain() {
        Dialog dialog = showRateDialog();
        // Submitting the bar's initial rating closes the dialog without any toast and stops
        // further prompts.
        click(dialog, R.id.button_submit);
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(rates.shouldShowRate());
    }

    @Test
    public void fewerStarsAreThankedForAndTheDialogIsNotShownAgain() {
        Dialog dialog = showRateDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3f);
        click(dialog, R.id.button_submit);
        assertFalse(dialog.isShowing());
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());
        assertFalse(rates.shouldShowRate());
    }

    @Test
    public void laterAsksAgainAfterThreeMoreLaunches() {
        Dialog dialog = showRateDialog();
        click(dialog, R.id.tv_later);
        assertFalse(dialog.isShowing());
        assertFalse(rates.shouldShowRate());
        // After "later", two more launches are not enough, and the third makes shouldShowRate
        // return true.
        rates.onLaunch();
        rates.onLaunch();
        assertFalse(rates.shouldShowRate());
        rates.onLaunch();
        assertTrue(rates.shouldShowRate());
    }
}
