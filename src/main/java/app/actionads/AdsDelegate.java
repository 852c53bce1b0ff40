package app.actionads;

/**
 * Runs the progress of an ad step and its interstitial, telling an AdsListener. The step's screen
 * starts it with the activity's AdPolicy, pauses and resumes it, and clears it when it goes.
 */
public interface AdsDelegate {

    void start(AdPolicy model);

    void resume();

    void pause();

    void clear();

    /** True once the progress is (nearly) at 100. */
    boolean isFinished();
}
