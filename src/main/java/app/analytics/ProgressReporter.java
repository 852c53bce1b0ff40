/*
 * Implements the progress listener with empty callbacks, so finish and progress updates are
 * ignored.
 */
package app.analytics;

import transfer.progress.ProgressListener;

public final class ProgressReporter implements ProgressListener {
    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(int p, String progressString) {
    }
}
