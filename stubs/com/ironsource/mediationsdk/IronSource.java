// Stand-in for com.ironsource.mediationsdk.IronSource: the ironSource ad SDK is not in the build; following the activity's pause and resume does nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {

    private IronSource() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
