/*
 * Connects the referrer connection result to one Completable emitter. Success asks the tracker to
 * read and handle the referrer, which completes or fails that same emitter. Failure logs an event
 * through the shared SDK logger and fails the emitter.
 */
package zalraVia;

import io.reactivex.rxjava3.core.CompletableEmitter;

import app.core.SdkCore;

class ParseCallbackHandler implements InstallReferrerTracker.ParseCallback {
    final InstallReferrerTracker tracker;
    final CompletableEmitter emitter;

    ParseCallbackHandler(final InstallReferrerTracker tracker, final CompletableEmitter emitter) {
        this.tracker = tracker;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess() {
        InstallReferrerTracker.dispatchReadReferrer(tracker, emitter);
    }

    @Override
    public void onError() {
        SdkCore.getInstance().getEventLogger().logEvent("rf_on_error");
        if (!emitter.isDisposed()) {
            emitter.onError(new IllegalStateException("parsing was failed"));
        }
    }
}
