package com.alterel.ultra.cmu_utilits.action_ads;

import static org.junit.Assert.assertEquals;

import ads.AdManager;

import app.analytics.BannerPrefs;

import com.alterel.ultra.cmu_activities.CmuMainActivity;

import inter.InterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobActionAdsDelegateTest {

    /**
     * Needs the main activity (the skeleton's CmuMainActivity), which this delegate is typed on: the
     * AdMob no fill falls back to AppLovin, which has no fill either; with the ads flag off no ad
     * is tried at all. Either way the step ends once.
     */
    @Test
    public void theAdmobStepFallsBackAndCompletesOnceWithoutAnAd() {
        for (boolean adsFlag : new boolean[]{true, false}) {
            CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
            if (adsFlag) BannerPrefs.instance.markBannerShown(activity);
            InterViewModel model = new InterViewModel(new AdManager(activity, filter -> true, true));
            ActionAdsDelegateTest.Step step = new ActionAdsDelegateTest.Step();
            new CmuActionAdmobAdsDelegate(activity, activity, "junk", step, true).start(model);

            ActionAdsDelegateTest.runFor(15);
            assertEquals(100, step.progress);
            assertEquals(1, step.completions);
            ActionAdsDelegateTest.runFor(30);
            assertEquals(1, step.completions);
            activity.getSharedPreferences("WAD_HELPER", 0).edit().clear().apply();
        }
    }
}
