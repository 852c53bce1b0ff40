/*
 * Turns consent-form outcomes into analytics events, then hands control on through two callbacks:
 * consentShow runs when the form appears, and doNext runs after a result, an error, or when no
 * consent is needed. Every event is logged with the same session bundle. Keys written into that
 * bundle stay on it for later events.
 */
package app.analytics;

import ads.ConsentManager;

import android.os.Bundle;

import com.lanbelix.sdk.ads.ConsentFormException;

import app.core.SdkCore;

import app.launch.ActionCallback;

public final class ConsentFormCallback implements ConsentManager.ConsentListener {
    private final ActionCallback consentShow;
    private final ActionCallback doNext;
    private final Bundle session;

    public ConsentFormCallback(Bundle session, ActionCallback consentShow, ActionCallback doNext) {
        this.session = session;
        this.consentShow = consentShow;
        this.doNext = doNext;
    }

    private final void saveConsentResult(boolean consentGiven) {
        this.session.putBoolean("consent_given", consentGiven);
        SdkCore.getInstance().getEventLogger().logEvent("consent_was_given", this.session);
    }

    private final void saveFailure(ConsentFormException consentFormException) {
        // The error code is shifted up by 300 before logging, so an errorCode of 2 is stored as
        // 302.
        this.session.putInt("error_code", consentFormException.errorCode + 300);
        this.session.putString("error_message", consentFormException.errorMessage);
        SdkCore.getInstance().getEventLogger().logEvent("consent_was_failure", this.session);
    }

    @Override
    public void onConsentResult(boolean consentGiven) {
        // A refusal logs nothing, and only a given consent records consent_given as true.
        if (consentGiven) {
            saveConsentResult(true);
        }
        this.doNext.invoke();
    }

    @Override
    public void onFormShown() {
        SdkCore.getInstance().getEventLogger().logEvent("consent_form_showing", this.session);
        this.consentShow.invoke();
    }

    @Override
    public void onError(Throwable throwable) {
        // Other throwables are not logged, but the flow still moves on through doNext.
        if (throwable instanceof ConsentFormException) {
            saveFailure((ConsentFormException) throwable);
        }
        this.doNext.invoke();
    }

    @Override
    public void onNoConsentNeeded() {
        // Logged under the same consent_was_given event, with consent_given set to false.
        saveConsentResult(false);
        this.doNext.invoke();
    }
}
