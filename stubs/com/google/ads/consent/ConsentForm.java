// Stand-in for com.google.ads.consent.ConsentForm (Google's older Consent SDK): the form can't be had here (no form is
// needed outside the EEA); loading it reports an error on the main looper, and showing a form that did not load does too.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() {
        };
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormError("The consent form is not part of this build."));
    }

    public void show() {
        listener.onConsentFormError("The consent form did not load.");
    }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
