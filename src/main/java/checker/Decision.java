package checker;

/** Whether a notification may be shown, and whether it may also go out as a big push. */
public final class Decision {
    private final boolean allowed;
    private final boolean paid;

    public Decision(boolean allowed, boolean paid) {
        this.allowed = allowed;
        this.paid = paid;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean isPaid() {
        return paid;
    }
}
