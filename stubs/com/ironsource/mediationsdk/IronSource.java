// Stand-in for com.ironsource.mediationsdk.IronSource: the ironSource ad SDK is not in the build; following the activity's pause and resume does nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {

    private IronSource() {
    }

    /** onPause */
    public static void Fe6VFecj5N2QJkQxCZLUW(Activity activity) {
    }

    /** onResume */
    public static void mPbj7bF2RHxDbUQonKB5e8BiIOm(Activity activity) {
    }
}
