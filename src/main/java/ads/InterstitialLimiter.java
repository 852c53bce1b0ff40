/*
 * Caps interstitial shows and throttles ad requests using counters kept in the private
 * "AD_PREFS_HELPER" SharedPreferences, so both survive app restarts. The shared singleton holds no
 * state of its own. canShowInterstitial first restarts the window if it has expired, then counts
 * one show if the cap has not been reached. Throttling works only if callers call
 * recordRequestTime after each request, because isRequestThrottled just compares the current time
 * with that stored timestamp.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import core.BuildInfo;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import logging.Logger;

/** Helper responsible for capping interstitials within a 30-minute window and throttling requests. */
public final class InterstitialLimiter {
    public static final InterstitialLimiter INSTANCE = new InterstitialLimiter();

    /**
     * The cap per window is 10 in debug builds and 20 otherwise.
     */
    private static final int MAX_INTERSTITIALS_PER_HOUR =
            BuildInfo.INSTANCE.isDebug() ? 10 : 20;

    private InterstitialLimiter() {
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(
                "AD_PREFS_HELPER",
                Context.MODE_PRIVATE
        );
    }

    private void resetHourlyCountIfExpired(Context context) {
        long now = Calendar.getInstance().getTimeInMillis();
        // The default of 0 makes the first call see a very large difference, so it always starts a
        // new window.
        long savedTime = prefs(context).getLong("inter_set_time", 0);
        long difference = now - savedTime;
        // The window is fixed, not rolling: it restarts only once more than 30 minutes have passed
        // since the stored start. For example, a window started at minute 0 is reset by a call at
        // minute 31, which sets the count to 0 and the new start to minute 31.
        if (difference > TimeUnit.MINUTES.toMillis(30)) {
            SharedPreferences.Editor editor = prefs(context).edit();
            Logger.tag("InterCount")
                    .debug("new data for inter");
            editor.putLong("inter_set_time", now);
            editor.putInt("count_inter_in_hour", 0);
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so the read in canShowInterstitial already sees the reset count.
            editor.apply();
        }
    }

    /** @return true when the cap is reached; otherwise counts this interstitial and returns false. */
    public boolean canShowInterstitial(Context context) {
        resetHourlyCountIfExpired(context);
        SharedPreferences preferences = prefs(context);
        int current = preferences.getInt("count_inter_in_hour", 0);
        // With the release cap of 20, counts 0 through 19 are each incremented and return false.
        // At 20 it returns true and leaves the count unchanged.
        if (current < MAX_INTERSTITIALS_PER_HOUR) {
            SharedPreferences.Editor editor = prefs(context).edit();
            editor.putInt("count_inter_in_hour", current + 1);
            editor.apply();
            Logger.tag("InterCount")
                    .debug("update count");
            return false;
        }
        return true;
    }

    /** Returns true if the last recorded request was made less than 10 seconds ago. */
    public boolean isRequestThrottled(Context context) {
        // With no recorded time the default 0 is used, so the first request is never throttled. A
        // clock set backwards gives a negative elapsed time, which counts as throttled.
        long lastRequestTime = prefs(context).getLong(
                "LAST_REQUEST_TIME", 0);
        long elapsed = Calendar.getInstance().getTimeInMillis() - lastRequestTime;
        return elapsed < 10_000L;
    }

    public void recordRequestTime(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        long now = Calendar.getInstance().getTimeInMillis();
        editor.putLong("LAST_REQUEST_TIME", now);
        editor.apply();
    }
}
