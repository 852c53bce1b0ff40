/*
 * Runs a one-time consent flow through Google's User Messaging Platform and records the outcome as
 * flags in private shared preferences. requestConsent stores the listener, then either reports at
 * once because an earlier run was recorded as checked, or requests a consent info update whose
 * result may load and show the consent form. Each path that ends without an error marks consent as
 * checked, and stores consent as given only for statuses 1 or 3. AdRequestBuilder reads that given
 * flag to decide whether to add the npa extra.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lanbelix.sdk.ads.ConsentFormException;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import zalraVia.EventLogger;

public class ConsentManager {
    public interface ConsentListener {
        void onConsentResult(boolean consentNeeded);
        void onError(Throwable error);
        void onNoConsentNeeded();
        void onFormShown();
    }

    private final Activity activity;
    private final EventLogger tracker;
    @Nullable
    private ConsentListener listener;
    /**
     * Set on every requestConsent call, even when the flow is skipped.
     */
    private boolean consentRequested;
    private boolean formShowing;

    public ConsentManager(Activity activity, EventLogger tracker) {
        this.activity = activity;
        this.tracker = tracker;
    }

    public boolean isConsentRequested() {
        return consentRequested;
    }

    /**
     * Later asynchronous callbacks then find no listener and notify nobody, since each one checks
     * for null.
     */
    public void clearListener() {
        listener = null;
    }

    /**
     * The previously checked shortcut reports onConsentResult(false). Other non-error outcomes
     * report onConsentResult(true) or onNoConsentNeeded.
     */
    public void requestConsent(ConsentListener listener) {
        this.listener = listener;
        consentRequested = true;

        // If consent was previously checked, immediately notify and skip consent flow
        if (wasConsentChecked(activity)) {
            listener.onConsentResult(false);
            return;
        }

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
            activity,
                params,
                // On Success
                () -> onConsentInfoUpdated(consentInformation),
                // On Failure
                formError -> onConsentInfoUpdateFailure(formError)
        );
    }

    /**
     * With a form available, statuses 0 and 2 go on to the form. Any other status ends the flow
     * here, saving consent and reporting true for 1 or 3, and calling onNoConsentNeeded otherwise.
     * Without a form, the listener gets a true result whatever the status.
     */
    private void onConsentInfoUpdated(ConsentInformation consentInformation) {
        Log.e("Consent", "ConsentStatus = " + consentInformation.getConsentStatus());

        if (consentInformation.isConsentFormAvailable()) {
            Log.e("Consent", "ConsentForm is Available");
            tracker.logEvent("consent_form_available");

            int status = consentInformation.getConsentStatus();
            // Statuses 0 and 2 still need the form to be shown
            if (status == 0 || status == 2) {
                loadConsentForm();
            } else {
                setConsentChecked(activity);
                boolean statusObtained = status == 3
                        || status == 1;
                if (statusObtained) {
                    saveConsentGiven(activity);
                    if (listener != null) listener.onConsentResult(true);
                } else {
                    if (listener != null) listener.onNoConsentNeeded();
                }
            }
        } else {
            Log.e("Consent", "ConsentForm is NOT Available");
            // When form is not available, record consent only if the status confirms it and notify positive result
            setConsentChecked(activity);
            // Consent is saved only for statuses 1 or 3, yet the listener is told true either way.
            if (isConsentStatusObtained(consentInformation)) {
                saveConsentGiven(activity);
            }
            if (listener != null) listener.onConsentResult(true);
        }
    }

    private void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
            activity,
                form -> showForm(form),
                formError -> onConsentFormError(formError)
        );
    }

    private void showForm(ConsentForm form) {
        tracker.logEvent("consent_form_showing");
        if (listener != null) {
            listener.onFormShown();
        }
        // Cleared again on dismissal or on a form load error.
        formShowing = true;
        form.show(activity, formError -> onConsentFormDismissed(formError));
    }

    /**
     * Runs both when the user completes the form and when showing it fails. A non-null formError
     * blocks saving consent, but the flow is still marked checked and reported as true.
     */
    private void onConsentFormDismissed(FormError formError) {
        formShowing = false;
        if (formError != null) {
            Log.e("Consent", "formError = " + formError.getMessage());
        }
        setConsentChecked(activity);
        // After form is dismissed, record consent only if the form completed and the status confirms it
        if (formError == null
                && isConsentStatusObtained(UserMessagingPlatform.getConsentInformation(activity))) {
            saveConsentGiven(activity);
        }
        if (listener != null) {
            listener.onConsentResult(true);
        }
    }

    private static boolean isConsentStatusObtained(ConsentInformation consentInformation) {
        int status = consentInformation.getConsentStatus();
        return status == 3 || status == 1;
    }

    /**
     * Load failures leave the checked flag unset, so the next requestConsent runs the full flow
     * again.
     */
    private void onConsentFormError(FormError formError) {
        Log.e("Consent", "loadConsentForm.onError: formError = " + formError.getMessage());
        formShowing = false;
        if (listener != null) {
            listener.onError(new ConsentFormException(formError.getErrorCode(), formError.getMessage()));
        }
    }

    /**
     * Like a form load error, this does not mark consent as checked.
     */
    private void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("TerraSDK", "onConsentInfoUpdateFailure: formError = " + formError.getMessage());
        if (listener != null) {
            listener.onError(new ConsentFormException(formError.getErrorCode(), formError.getMessage()));
        }
    }

    /**
     * Both flags live in a private preferences file and default to false. This class only ever
     * writes true to them, and apply() updates memory at once but writes to disk asynchronously.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE);
    }

    private static final String KEY_CONSENT_GIVEN = "consent_was_given";
    private void saveConsentGiven(Context context) {
        getPrefs(context).edit().putBoolean(KEY_CONSENT_GIVEN, true).apply();
    }

    /**
     * Stays false until a completed flow has seen status 1 or 3.
     */
    public static boolean hasConsentGiven(Context context) {
        return getPrefs(context).getBoolean(KEY_CONSENT_GIVEN, false);
    }

    private static final String KEY_CONSENT_CHECKED = "consent_was_checked";
    /**
     * Once set, every later requestConsent call skips straight to onConsentResult(false).
     */
    public static void setConsentChecked(Context context) {
        getPrefs(context).edit().putBoolean(KEY_CONSENT_CHECKED, true).apply();
    }

    public static boolean wasConsentChecked(Context context) {
        return getPrefs(context).getBoolean(KEY_CONSENT_CHECKED, false);
    }
}
