package core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.core.SdkCore;

/** Build facts of the running app. */
public final class BuildInfo {
    public static final BuildInfo INSTANCE = new BuildInfo();

    private BuildInfo() {
    }

    /** True when the app is a debuggable build. */
    public boolean isDebug() {
        SdkCore core = SdkCore.getInstance();
        Context context = core == null ? null : core.getContextHolder().getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
