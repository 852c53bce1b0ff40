/*
 * Checks the premium label on CmuMainActivity in both phases of the offer timer stored under
 * "offer_timer_start_time" in "timer_prefs". With nothing stored, the label counts down and opens
 * OfferFragment. With a start thirteen hours back, it reads "Premium" and opens SubsFragment. In
 * both cases the purchase ends cancelled and Premium stays off. The helpers find the view on the
 * screen shown, click it and drain the main looper.
 */
package offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreensTest {

    private static CmuMainActivity start() {
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A view of the screen shown: the hidden home below holds views with the same ids. */
    private static View view(CmuMainActivity activity, int id) {
        ViewGroup screens = activity.findViewById(R.id.fragment_container);
        // Walks from the last child, the screen on top, down to the first; a child counts only if
        // it is visible and holds the id.
        for (int i = screens.getChildCount() - 1; i >= 0; i--) {
            View found = screens.getChildAt(i).findViewById(id);
            if (screens.getChildAt(i).getVisibility() == View.VISIBLE && found != null) {
                return found;
            }
        }
        // Views outside the container, such as the label, fall back to a search of the whole
        // activity.
        return activity.findViewById(id);
    }

    private static void click(CmuMainActivity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CmuMainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void whileTheOfferRunsTheLabelOpensTheOfferAndABuyStaysUnpaid() {
        CmuMainActivity activity = start();
        View label = activity.findViewById(R.id.premium_group);
        assertEquals(View.VISIBLE, label.getVisibility());
        // The seconds are left open because they depend on how long setup took.
        assertTrue(text(activity, R.id.premium_group).matches("11:59:\\d\\d"));

        click(activity, R.id.premium_group);
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof OfferFragment);
        assertEquals("Special offer", text(activity, R.id.toolbar_title));
        // The label hides while the offer is open and shows again once the flow is back at its
        // root.
        assertEquals(View.GONE, label.getVisibility());
        assertTrue(text(activity, R.id.body_text_secondary).startsWith("11:59:"));
        assertEquals("$4.99", text(activity, R.id.trial_reward_cta_fill));

        click(activity, R.id.start);
        assertEquals("The purchase was cancelled. Premium is not active.",
                text(activity, R.id.trial_reward_cta_fill_subtitle));

        click(activity, R.id.back_icon);
        assertTrue(activity.getMainFlowHost().isAtRoot());
        assertEquals(View.VISIBLE, label.getVisibility());
    }

    @Test
    public void afterTheOfferTheLabelOpensTheSubscriptionsAndTheChosenPlanStaysUnpaid() {
        // Written before the activity starts, so the first read of the timer already finds it
        // thirteen hours old.
        long started = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(13);
        RuntimeEnvironment.getApplication().getSharedPreferences("timer_prefs", Context.MODE_PRIVATE).edit()
                .putLong("offer_timer_start_time", started).apply();
        CmuMainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_group).getVisibility());
        assertEquals("Premium", text(activity, R.id.premium_group));

        click(activity, R.id.premium_group);
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof SubsFragment);
        assertEquals("Weekly: $4.99", text(activity, R.id.premium_plan_weekly));

        // The yearly plan is chosen before subscribing, and the result is still the cancelled
        // status.
        click(activity, R.id.premium_plan_yearly);
        click(activity, R.id.premium_subscribe);
        assertEquals("The purchase was cancelled. Premium is not active.", text(activity, R.id.premium_subs_status));
    }
}
