/*
 * Stores a single "banner showing" flag in a private SharedPreferences file, which is read with a
 * default of false.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class BannerPrefs {
    public static final BannerPrefs instance = new BannerPrefs();

    private BannerPrefs() {
    }

    private final SharedPreferences getPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("WAD_HELPER", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    public final boolean isBannerShowing(Context context) {
        return getPrefs(context).getBoolean("BANNER_SHOWING", false);
    }

    /**
     * apply() writes in the background and the method always returns true. No method here ever
     * sets the flag back to false.
     */
    public final boolean markBannerShown(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean("BANNER_SHOWING", true);
        editor.apply();
        return true;
    }
}
