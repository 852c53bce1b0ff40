package app.launch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The traffic flags that choose the app's flow: paid traffic gets the black flow, organic the
 * white one. "paid_flag" records that the decision has been made. Both live in "remote_flags".
 */
public final class RemoteFlags {
    private static RemoteFlags instance;

    private final SharedPreferences prefs;

    private RemoteFlags(Context context) {
        this.prefs = context.getSharedPreferences("remote_flags", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new RemoteFlags(context.getApplicationContext());
    }

    /** Null until init has run. */
    public static RemoteFlags getInstance() {
        return instance;
    }

    public boolean isPaid() {
        return prefs.getBoolean("paid", false);
    }

    public void setPaid(boolean paid) {
        prefs.edit().putBoolean("paid", paid).apply();
    }

    public void setPaidFlag(boolean known) {
        prefs.edit().putBoolean("paid_flag", known).apply();
    }

    public boolean isFlowTypeKnown() {
        return prefs.getBoolean("paid_flag", false);
    }
}
