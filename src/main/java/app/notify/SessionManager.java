package app.notify;

/** Whether the user is in the middle of a feature flow. */
public final class SessionManager {
    public static final SessionManager instance = new SessionManager();

    private boolean active;

    private SessionManager() {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

}
