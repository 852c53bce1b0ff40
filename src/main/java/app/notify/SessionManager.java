package app.notify;

import app.core.SdkCore;

/** The user's sessions: each return to the foreground is reported, and whether a feature flow is under way. */
public final class SessionManager {
    public static final SessionManager instance = new SessionManager();

    private boolean active;

    private SessionManager() {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void onForeground() {
        SdkCore.getInstance().getEventLogger().logEvent("session_foreground");
    }
}
