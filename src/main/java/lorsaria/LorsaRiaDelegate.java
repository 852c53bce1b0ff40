package lorsaria;

import inter.InterViewModel;

/**
 * Runs the splash: its progress, the consent and the interstitial after it, reporting to the
 * activity's AnalyticsSink.
 */
public interface LorsaRiaDelegate {

    /** Shows the splash and runs it to its end, showing the model's interstitial if one loads. */
    void showInterstitial(InterViewModel model);

    /** True unless the splash interstitial is on screen. */
    boolean isAdClosed();

    /** Stops the splash's progress. */
    void clear();

    /** Lets go of the activity. */
    void destroy();
}
