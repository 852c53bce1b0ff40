package app.flow;

public final class TransitionOptions {
    private int priority;
    private boolean animated;
    private boolean replace;
    private boolean clearTop;
    private Runnable action;

    /**
     * isHistory is stored as replace and clearTopHistory as clearTop.
     */
    public TransitionOptions(boolean animated, boolean isHistory, boolean clearTopHistory) {
        this.animated = animated;
        this.replace = isHistory;
        this.clearTop = clearTopHistory;
    }

    public final boolean getAnimated() {
        return this.animated;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean getReplace() {
        return this.replace;
    }

    public final Runnable getAction() {
        return this.action;
    }

    public final boolean getClearTop() {
        return this.clearTop;
    }

    /**
     * Delegates the three flags to the first constructor; priority and action are set only here,
     * so the shorter form leaves priority 0 and action null.
     */
    public TransitionOptions(boolean animated,boolean replace,boolean clearTop, int priority, Runnable action){
        this(animated, replace, clearTop);
        this.priority = priority;
        this.action = action;
    }
}
