package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * When to ask for a rating: from the third launch on and three days after the first, until the
 * user rates; "later" starts the launch count again.
 */
public final class RateManager {
    private final SharedPreferences prefs;

    public RateManager(Context context) {
        this.prefs = context.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE);
    }

    public void onFirstLaunch() {
        prefs.edit().putLong("first_launch", System.currentTimeMillis()).apply();
    }

    public void onLaunch() {
        prefs.edit().putInt("launches", prefs.getInt("launches", 0) + 1).apply();
    }

    public boolean shouldShowRate() {
        long firstLaunch = prefs.getLong("first_launch", System.currentTimeMillis());
        return !prefs.getBoolean("rated", false) && prefs.getInt("launches", 0) >= 3
                && System.currentTimeMillis() - firstLaunch >= TimeUnit.DAYS.toMillis(3);
    }

    public void markRated() {
        prefs.edit().putBoolean("rated", true).apply();
    }

    public void markDismissed() {
        prefs.edit().putInt("launches", 0).apply();
    }
}
