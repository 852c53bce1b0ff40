/*
 * Holds typed references to the fifteen views of the stepper layout under a ConstraintLayout root.
 * inflate creates the tree, and bind looks each view up in a fixed order from the title to the
 * total minutes. bind stops at the first view not found and throws a NullPointerException with
 * that view's resource name. BaseStepperFragment takes an instance through setBinding and wires
 * its primary, secondary, tertiary and content views to taps.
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
import com.alterel.ultra.R;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class StepperBinding implements ViewBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView bodyView;

    /**
     * Typed only as View, so a view of any kind with this id is accepted; the TextView fields
     * instead fail with a ClassCastException if their id sits on another view type.
     */
    @NonNull
    public final View primaryView;

    @NonNull
    public final TextView levelMinutes;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final TextView estimatedMinutes;

    @NonNull
    public final View tertiaryView;

    @NonNull
    public final TextView modeMinutes;

    @NonNull
    public final View detailView;

    @NonNull
    public final View auxiliaryView;

    @NonNull
    public final View footerView;

    /**
     * In BaseStepperFragment a tap on this view reports the label start, while primaryView,
     * secondaryView and tertiaryView report normal, ultra and extreme.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final View durationLabel;

    @NonNull
    public final TextView totalMinutes;

    /**
     * Returned by getRoot and not exposed as a field, unlike the child views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so an instance comes only from bind, after every argument has been found non-null.
     */
    private StepperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView bodyView, @NonNull View primaryView, @NonNull TextView levelMinutes, @NonNull View secondaryView, @NonNull TextView estimatedMinutes, @NonNull View tertiaryView, @NonNull TextView modeMinutes, @NonNull View detailView, @NonNull View auxiliaryView, @NonNull View footerView, @NonNull View contentView, @NonNull View durationLabel, @NonNull TextView totalMinutes) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.primaryView = primaryView;
        this.levelMinutes = levelMinutes;
        this.secondaryView = secondaryView;
        this.estimatedMinutes = estimatedMinutes;
        this.tertiaryView = tertiaryView;
        this.modeMinutes = modeMinutes;
        this.detailView = detailView;
        this.auxiliaryView = auxiliaryView;
        this.footerView = footerView;
        this.contentView = contentView;
        this.durationLabel = durationLabel;
        this.totalMinutes = totalMinutes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.energy_stepper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepperBinding bind(@NonNull View rootView) {
        // id holds the id last looked up: if title, subtitle and body are found but primary_view
        // is not, the break leaves id at R.id.primary_view and the message names it.
        int id;
        missingId:
        {
            id = R.id.title_view;
            // findChildViewById searches the children of rootView, so an id set on the root view
            // itself is not matched.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.body_view;
            TextView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.primary_view;
            View primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }

            id = R.id.level_minutes;
            TextView levelMinutes = ViewBindings.findChildViewById(rootView, id);
            if (levelMinutes == null) {
                break missingId;
            }

            id = R.id.secondary_view;
            View secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }

            id = R.id.estimated_minutes;
            TextView estimatedMinutes = ViewBindings.findChildViewById(rootView, id);
            if (estimatedMinutes == null) {
                break missingId;
            }

            id = R.id.tertiary_view;
            View tertiaryView = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryView == null) {
                break missingId;
            }

            id = R.id.mode_minutes;
            TextView modeMinutes = ViewBindings.findChildViewById(rootView, id);
            if (modeMinutes == null) {
                break missingId;
            }

            id = R.id.detail_view;
            View detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.auxiliary_view;
            View auxiliaryView = ViewBindings.findChildViewById(rootView, id);
            if (auxiliaryView == null) {
                break missingId;
            }

            id = R.id.footer_view;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.content_view;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.duration_label;
            View durationLabel = ViewBindings.findChildViewById(rootView, id);
            if (durationLabel == null) {
                break missingId;
            }

            id = R.id.total_minutes;
            TextView totalMinutes = ViewBindings.findChildViewById(rootView, id);
            if (totalMinutes == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another root type throws a
            // ClassCastException here.
            return new StepperBinding((ConstraintLayout) rootView, titleView, subtitleView, bodyView, primaryView, levelMinutes, secondaryView, estimatedMinutes, tertiaryView, modeMinutes, detailView, auxiliaryView, footerView, contentView, durationLabel, totalMinutes);
        }
        // Only reached through a break; getResourceName gives the full package, type and entry
        // name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
