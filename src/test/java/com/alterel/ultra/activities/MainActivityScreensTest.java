/*
 * Robolectric tests of the older MainActivity's screens, which are keys on a simple-stack
 * backstack compared by equals. The tests use the start, top, text, click, page and shown helpers
 * of MainPagerJobsTest. Screens are turned on by writing flags into a local preferences file
 * before start. One test walks the tutorial, subscription, offer and main screens in order. Others
 * check the premium item, the banner reload, the language dialog with its recreate, and the rate
 * dialog.
 */
package com.alterel.ultra.activities;

import static com.alterel.ultra.frags.MainPagerJobsTest.click;
import static com.alterel.ultra.frags.MainPagerJobsTest.page;
import static com.alterel.ultra.frags.MainPagerJobsTest.shown;
import static com.alterel.ultra.frags.MainPagerJobsTest.start;
import static com.alterel.ultra.frags.MainPagerJobsTest.text;
import static com.alterel.ultra.frags.MainPagerJobsTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alterel.ultra.R;
import com.alterel.ultra.instruments.billing.PremiumGate;
import com.alterel.ultra.navfrag.DescKey;
import com.alterel.ultra.navfrag.MainKey;
import com.alterel.ultra.navfrag.OfferKey;
import com.alterel.ultra.navfrag.SubsKey;
import com.zhuinden.simplestack.navigator.Navigator;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The older generation's tutorial, subscription and offer screens, its language dialog and its rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void switchOn(String remoteConfigKey) {
        // commit writes synchronously, so the flag is in place before the activity reads it.
        app.getSharedPreferences("remote_config_local", Context.MODE_PRIVATE).edit().putString(remoteConfigKey, "true").commit();
    }

    /**
     * Depth-first, returning the first ListView in child order, or null if the view tree has none.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theTutorialLeadsToTheSubscriptionWhichSellsNothingAndBackOffersTheOfferThenMain() {
        switchOn("show_subscription_on_start");
        switchOn("show_tutorial_before_subscription");
        MainActivity activity = start();
        // With both flags on, the tutorial comes before the subscription.
        assertEquals(DescKey.create(), top(activity));
        assertEquals("Boost your memory", text(activity, R.id.large_text_view));
        // The tutorial has three pages: each of these clicks shows the next title, and the third
        // click leads to the subscription.
        for (String title : new String[]{"Save battery", "Clean junk and cool the CPU"}) {
            click(activity, R.id.button_desc);
            assertEquals(title, text(activity, R.id.large_text_view));
        }
        click(activity, R.id.button_desc);
        assertEquals(SubsKey.create(), top(activity));
        assertEquals("$4.99 per week", text(activity, R.id.weekly_price));
        assertEquals("$4.99 per year", text(activity, R.id.yearly_price));
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Rowan Pike", text(activity, R.id.review_name));
        click(activity, R.id.term_text);
        // The terms link opens an intent whose data is the terms page URL.
        assertEquals("https://apps.example/terms_of_use.html", shadowOf(app).getNextStartedActivity().getDataString());

        // The purchase sheet closes without a purchase: the screen stays and nothing is premium.
        click(activity, R.id.sub_button);
        assertEquals(SubsKey.create(), top(activity));
        // A new gate reads the stored state, so this shows no purchase was saved.
        assertFalse(new PremiumGate(app).isActive());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OfferKey.create(), top(activity));
        // Any seconds within the 11:59 minute are accepted, since the countdown is already
        // running.
        assertTrue(text(activity, R.id.timer_text).matches("11:59:\\d\\d"));
        TextView oldPrice = (TextView) shown(activity.getWindow().getDecorView(), R.id.old_price);
        assertEquals("Regular price $4.99", oldPrice.getText().toString());
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainKey.create(), top(activity));
    }

    @Test
    public void thePremiumItemCountsTheOfferDownAndOpensIt() {
        MainActivity activity = start();
        assertTrue(text(activity, R.id.main_premium_item).matches("11:59:\\d\\d"));
        click(activity, R.id.main_premium_item);
        assertEquals(OfferKey.create(), top(activity));
    }

    @Test
    public void theBannerLoadsAgainWhenTheOfferGoesBackToTheMainPager() {
        MainActivity activity = start();
        click(activity, R.id.main_premium_item);
        // The log is cleared so only entries written on the way back are checked.
        ShadowLog.reset();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainKey.create(), top(activity));
        // The banner's load is answered (with no fill, as every load here is).
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(log -> log.msg.startsWith("failed_load_banner")));
    }

    @Test
    public void theFlagOpensTheLanguagesAndTheChosenOneComesBackOnTheScreen() {
        // Sent sticky before the activity is built, so a receiver it registers gets level 50 at
        // once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        ListView languages = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Thirteen languages are listed, Russian at position 1, which is clicked with position and
        // id 1.
        assertEquals(13, languages.getCount());
        assertEquals("Русский Russia", languages.getItemAtPosition(1).toString());
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        assertEquals("RU", app.getSharedPreferences("MyLanguage", Context.MODE_PRIVATE).getString("country", null));

        // The activity is made again, in the chosen language.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertEquals("ru", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        page(recreated, R.id.navigation_dashboard);
        assertEquals("320 минут", text(recreated, R.id.energy_time_left));
    }

    @Test
    public void theRateDialogComesOnceAfterThreeStartsAndThreeDays() {
        app.getSharedPreferences("MyLanguage", Context.MODE_PRIVATE).edit().putBoolean("has_visited", true).commit();
        // Two earlier starts and a first start three days back; the start below is the third.
        app.getSharedPreferences("Rate_prefs", Context.MODE_PRIVATE).edit().putInt("start_app", 2)
                .putLong("start_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)).commit();
        MainActivity activity = start();
        activity.postResultScreen(R.string.ram_cleaned, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Going back from the result screen is what brings up the rate dialog.
        Navigator.getBackstack(activity).goBack();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertTrue(rate.findViewById(R.id.rating_bar) != null);

        activity.postResultScreen(R.string.ram_cleaned, false);
        shadowOf(Looper.getMainLooper()).idle();
        Navigator.getBackstack(activity).goBack();
        shadowOf(Looper.getMainLooper()).idle();
        // After a second result screen no new dialog is made: the latest is still the first one.
        assertSame(rate, ShadowDialog.getLatestDialog());
    }
}
