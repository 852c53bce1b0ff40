/*
 * Shows a rate-us dialog and sends the chosen rating either to Play's in-app review flow or to a
 * thank-you toast, logging analytics events and updating the rate manager along the way. The
 * constructor starts requestReviewFlow at once and stores the ReviewInfo when it arrives. show
 * reads that field later, so a submit made before it arrives takes the toast path even for a top
 * rating. show wires the rating bar and the buttons to the static handlers, which share the rating
 * through a one-element array.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.core.SdkCore;
import logging.Logger;
import com.alterel.ultra.R;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

public final class RateAppDialog {
    private final Context context;
    private final ReviewManager reviewManager;
    /**
     * Stays null until requestReviewFlow succeeds, and is only read by the submit handler.
     */
    private ReviewInfo reviewInfo;

    public RateAppDialog(Context context) {
        this.context = context;
        ReviewManager manager = ReviewManagerFactory.create(context);
        this.reviewManager = manager;
        Task requestReviewFlow = this.reviewManager.requestReviewFlow();
        requestReviewFlow.addOnCompleteListener(task -> onRequestReviewComplete(this, task));
    }

    /**
     * On success this caches the ReviewInfo for later submits. On failure it logs the exception
     * message as rate_dialog_error and leaves reviewInfo null.
     */
    private static final void onRequestReviewComplete(RateAppDialog rateDialog, Task task) {
        if (task.isSuccessful()) {
            rateDialog.reviewInfo = (ReviewInfo) task.getResult();
            Logger.tag("rate_dialog").debug("showRateDialogSuccess: %s", task.getResult());
            return;
        }
        Throwable error = task.getException();
        Logger.tag("rate_dialog").debug("showRateDialogError: %s", error != null ? error.getMessage() : null);
        Bundle bundle = new Bundle();
        Throwable exception = task.getException();
        bundle.putString("rate_error", exception.getMessage());
        SdkCore.getInstance().getEventLogger().logEvent("rate_dialog_error", bundle);
    }

    /**
     * Cancelling is recorded the same way as Later, as a dismissal rather than a rating.
     */
    private static final void onRateDialogCancelled(DialogInterface dialogInterface) {
        SdkCore.getInstance().getEventLogger().logEvent("rate_dialog_cancel");
        SdkCore.getInstance().getRateManager().markDismissed();
    }

    private static final void onLaterClicked(AlertDialog dialog, View view) {
        SdkCore.getInstance().getEventLogger().logEvent("rate_dialog_later");
        SdkCore.getInstance().getRateManager().markDismissed();
        dialog.dismiss();
    }

    /**
     * A one-element array lets the anonymous listeners in show share and update the rating.
     */
    private static final void onRatingChanged(float[] currentRating, RatingBar ratingBar, float rating, boolean fromUser) {
        currentRating[0] = rating;
    }

    private static final void onSubmitClicked(float[] currentRating, RateAppDialog rateDialog, Activity activity, AlertDialog dialog, View view) {
        // Only a top rating with a prepared review opens the in-app review flow
        if (currentRating[0] > 4.0f && rateDialog.reviewInfo != null) {
            Task launchReviewFlow = rateDialog.reviewManager.launchReviewFlow(activity, rateDialog.reviewInfo);
            // The dialog stays open while the review flow runs and is dismissed only when the flow
            // succeeds.
            launchReviewFlow.addOnCompleteListener(task -> onLaunchReviewFlowComplete(dialog, task));
            return;
        }
        // Ratings of 4 or less, and a 5 with no review info yet, are logged as review_less_five
        // but still mark the app as rated.
        Bundle bundle = new Bundle();
        bundle.putString("review_rating", String.valueOf(currentRating[0]));
        SdkCore.getInstance().getEventLogger().logEvent("review_less_five", bundle);
        SdkCore.getInstance().getRateManager().markRated();
        Toast.makeText(rateDialog.context, rateDialog.context.getString(R.string.thank_you_for_feedback), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }

    /**
     * On failure the error is logged and the dialog stays open, so the user can submit again or
     * choose Later.
     */
    private static final void onLaunchReviewFlowComplete(AlertDialog dialog, Task task) {
        if (task.isSuccessful()) {
            SdkCore.getInstance().getEventLogger().logEvent("open_rate_review");
            SdkCore.getInstance().getRateManager().markRated();
            Logger.tag("rate_dialog").debug("showRateDialog1: ", new Object[0]);
            dialog.dismiss();
            return;
        }
        Bundle bundle = new Bundle();
        Throwable exception = task.getException();
        bundle.putString("rate_error_five_star", exception != null ? exception.getMessage() : null);
        SdkCore.getInstance().getEventLogger().logEvent("rate_dialog_error_five_star", bundle);
    }

    public final void show(final Activity activity) {
        SdkCore.getInstance().getEventLogger().logEvent("show_rate_dialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setView(R.layout.dialog_rate_us);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The dialog is shown before findViewById because its content views exist only once it has
        // been created.
        dialog.show();
        // Starts at 5, so a submit without touching the bar counts as a top rating.
        final float[] currentRating = {5.0f};
        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.rating_bar);
        if (ratingBar != null) {
            // With whole-star steps, 4 stars gives 4.0, which fails the check for more than 4.0,
            // while 5 stars gives 5.0, which passes.
            ratingBar.setStepSize(1.0f);
        }
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                RateAppDialog.onRatingChanged(currentRating, bar, rating, fromUser);
            }
        });
        View submitButton = dialog.findViewById(R.id.button_submit);
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RateAppDialog.onSubmitClicked(currentRating, RateAppDialog.this, activity, dialog, view);
                }
            });
        }
        View laterButton = dialog.findViewById(R.id.tv_later);
        if (laterButton != null) {
            laterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RateAppDialog.onLaterClicked(dialog, view);
                }
            });
        }
        // Android calls the cancel listener for cancels such as back presses but not for the
        // dismiss calls in the button handlers, so those paths are not logged twice.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                RateAppDialog.onRateDialogCancelled(dialogInterface);
            }
        });
    }
}
