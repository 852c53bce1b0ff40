package app.flow;

public final class TransitionOptions {
    private int backIconResId;
    private boolean animated;
    private boolean showToolbar;
    private boolean showPremium;
    private Runnable iconAction;

    /**
     * Whether the change is animated, and whether the screen shows the toolbar and the premium label.
     */
    public TransitionOptions(boolean animated, boolean showToolbar, boolean showPremium) {
        this.animated = animated;
        this.showToolbar = showToolbar;
        this.showPremium = showPremium;
    }

    public final boolean getAnimated() {
        return this.animated;
    }

    public final int getBackIconResId() {
        return this.backIconResId;
    }

    public final boolean getShowToolbar() {
        return this.showToolbar;
    }

    public final Runnable getIconAction() {
        return this.iconAction;
    }

    public final boolean getShowPremium() {
        return this.showPremium;
    }

    /**
     * Delegates the three flags to the first constructor; the back icon and its action are set only
     * here, so the shorter form leaves backIconResId 0 and iconAction null.
     */
    public TransitionOptions(boolean animated,boolean showToolbar,boolean showPremium, int backIconResId, Runnable iconAction){
        this(animated, showToolbar, showPremium);
        this.backIconResId = backIconResId;
        this.iconAction = iconAction;
    }
}
