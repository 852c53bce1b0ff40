package app.actionads;

/** The step screen's side of an AdsDelegate. */
public interface AdsListener {

    /** The progress, 0..100. */
    void onProgress(int progress);

    /** The step is over: its ad, if any, has been shown. */
    void onComplete();

    /** True while the screen holds the progress (a dialog is open), so the delegate stays paused. */
    boolean isReady();
}
