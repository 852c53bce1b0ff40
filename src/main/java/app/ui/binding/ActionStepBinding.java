/*
 * Binds the black_action_step layout: a Lottie animation view, a progress text, a dialog text and
 * three step texts, all under a ConstraintLayout root. inflate produces the root and passes it to
 * bind. bind searches for each ID in declaration order and stops at the first one absent. On
 * success every field is non-null; on failure a NullPointerException carries the resource name of
 * the missing ID, and no later lookup is attempted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.alterel.ultra.R;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class ActionStepBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView fakeDialogText;

    @NonNull
    public final TextView stepText1;

    @NonNull
    public final TextView stepText2;

    @NonNull
    public final TextView stepText3;

    @NonNull
    private final ConstraintLayout rootView;

    private ActionStepBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView progressText, @NonNull TextView fakeDialogText, @NonNull TextView stepText1, @NonNull TextView stepText2, @NonNull TextView stepText3) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.progressText = progressText;
        this.fakeDialogText = fakeDialogText;
        this.stepText1 = stepText1;
        this.stepText2 = stepText2;
        this.stepText3 = stepText3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached so that bind receives the layout root itself;
        // attaching is a separate addView call and needs a non-null parent.
        View root = inflater.inflate(R.layout.black_action_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionStepBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks here, leaving id set to the ID of that lookup
        // for the error message below.
        missingId:
        {
            id = R.id.black_animation_view;
            // The result is cast to LottieAnimationView at this assignment, so a view of another
            // type under this ID throws ClassCastException instead of breaking out.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.black_progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.black_fake_dialog_text;
            TextView fakeDialogText = ViewBindings.findChildViewById(rootView, id);
            if (fakeDialogText == null) {
                break missingId;
            }

            // The step texts are looked up in the order 1, 2, 3, so if steps 2 and 3 are both
            // absent, only step 2 is reported.
            id = R.id.black_step_text1;
            TextView stepText1 = ViewBindings.findChildViewById(rootView, id);
            if (stepText1 == null) {
                break missingId;
            }

            id = R.id.black_step_text2;
            TextView stepText2 = ViewBindings.findChildViewById(rootView, id);
            if (stepText2 == null) {
                break missingId;
            }

            id = R.id.black_step_text3;
            TextView stepText3 = ViewBindings.findChildViewById(rootView, id);
            if (stepText3 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout root is some other view type.
            return new ActionStepBinding((ConstraintLayout) rootView, animationView, progressText, fakeDialogText, stepText1, stepText2, stepText3);
        }
        // The resource name comes from the same view's resources, so it resolves whichever package
        // owns the layout, for example a name ending in id/black_step_text3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
