/*
 * Binds the premium_subs layout: weekly and yearly plan radio buttons, a subscribe button and a
 * status text, under a LinearLayout root. inflate creates the root and passes it to bind. bind
 * fetches the four children in that order and returns the binding only if each is found. Otherwise
 * it throws a NullPointerException with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alterel.ultra.R;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class PremiumSubsBinding implements ViewBinding {
    /**
     * The two plan buttons are held as separate fields; nothing in this class groups them or
     * tracks which one is checked.
     */
    @NonNull
    public final RadioButton weeklyPlan;

    @NonNull
    public final RadioButton yearlyPlan;

    @NonNull
    public final Button subscribeButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    private final LinearLayout rootView;

    private PremiumSubsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton weeklyPlan, @NonNull RadioButton yearlyPlan, @NonNull Button subscribeButton, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.weeklyPlan = weeklyPlan;
        this.yearlyPlan = yearlyPlan;
        this.subscribeButton = subscribeButton;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumSubsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout root; a true attachToParent then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.premium_subs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumSubsBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control breaks out of this block with id naming the view that was
        // missing.
        missingId:
        {
            id = R.id.premium_plan_weekly;
            RadioButton weeklyPlan = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPlan == null) {
                break missingId;
            }

            id = R.id.premium_plan_yearly;
            RadioButton yearlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (yearlyPlan == null) {
                break missingId;
            }

            id = R.id.premium_subscribe;
            // Typed as Button, so a MaterialButton or other Button subclass under
            // premium_subscribe also fits.
            Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.premium_subs_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new PremiumSubsBinding((LinearLayout) rootView, weeklyPlan, yearlyPlan, subscribeButton, statusText);
        }
        // If the yearly plan is missing, the message ends in id/premium_plan_yearly, and the
        // subscribe button and status lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
