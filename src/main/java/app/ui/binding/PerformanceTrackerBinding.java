/*
 * Binds the performance_tracker layout by resolving fourteen children of mixed types, namely
 * Space, TextView, ImageView, plain View and one MaterialButton, under a ConstraintLayout root.
 * Both the layout and its IDs are read from the R class imported from com.applovin.sdk. bind nests
 * each lookup inside the success branch of the previous one, so a binding exists only after all
 * fourteen succeed. inflate is a thin wrapper that always ends in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.sdk.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the 14 child views of the performance_tracker layout plus its root. The field
 * names differ from the view IDs, so see the constructor for which ID each field holds.
 */
public final class PerformanceTrackerBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view to add to a parent, and every public field is one of
     * its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space topSpacer;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView icon;

    /**
     * divider, separator, footerDivider and bottomDivider are typed as plain View, so any view
     * type under their IDs is accepted, and only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View separator;

    /**
     * The only field of button type; it is cast to MaterialButton during lookup.
     */
    @NonNull
    public final MaterialButton startButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView caption;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View bottomDivider;

    /**
     * Views are bound purely by position, and the parameter names do not match the fields they
     * fill. The resulting map is: topSpacer=top_spacer, primaryText=body,
     * secondaryText=body_text_secondary, icon=icon, divider=item_divider,
     * separator=item_divider_bottom, startButton=start, spacer=bottom_spacer,
     * label=trial_reward_cta, caption=trial_reward_cta_fill,
     * footerDivider=trial_reward_cta_fill_gradient, detailText=trial_reward_cta_fill_icon,
     * valueText=trial_reward_cta_fill_subtitle, bottomDivider=trial_reward_cta_fill_tt.
     */
    private PerformanceTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull Space utilityBackdrop,
            @NonNull TextView bodyTextSecondary, @NonNull TextView body,
            @NonNull ImageView trialVipLabel, @NonNull View surfacePrimary,
            @NonNull View textSecondary, @NonNull MaterialButton start,
            @NonNull Space trialRewardCtaFill, @NonNull TextView captionOnPrimary,
            @NonNull TextView card, @NonNull View textPrimary,
            @NonNull TextView caption, @NonNull TextView overlay,
            @NonNull View recyclerViewBottom) {
        // Parameters are copied straight into fields, and their names say nothing about the views
        // they hold; for example, bodyTextSecondary receives the view with ID body, because bind
        // passes body as the second argument.
        this.rootView = rootView;
        this.topSpacer = utilityBackdrop;
        this.primaryText = bodyTextSecondary;
        this.secondaryText = body;
        this.icon = trialVipLabel;
        this.divider = surfacePrimary;
        this.separator = textSecondary;
        this.startButton = start;
        // trialRewardCtaFill carries the Space from bottom_spacer; the view with ID
        // trial_reward_cta_fill arrives as card and lands in the caption field.
        this.spacer = trialRewardCtaFill;
        this.label = captionOnPrimary;
        this.caption = card;
        this.footerDivider = textPrimary;
        // Here caption is the parameter, not the field: it carries trial_reward_cta_fill_icon into
        // detailText, while the caption field was set from card two lines earlier.
        this.detailText = caption;
        this.valueText = overlay;
        this.bottomDivider = recyclerViewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerformanceTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind casts to
        // ConstraintLayout. Attaching, if requested, happens afterwards.
        View root = inflater.inflate(R.layout.performance_tracker, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, but the root must be a ConstraintLayout and all fourteen IDs must be found
     * among its children and their descendants.
     */
    @NonNull
    public static PerformanceTrackerBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. The first null result stops the search, and the
        // exception then reports that ID.
        int id;
        missingId: {
            // id is set before each lookup, so whichever lookup fails, it already names that ID;
            // for example, if icon is absent, id equals R.id.icon when control leaves the block.
            id = R.id.top_spacer;
            // findChildViewById returns the caller's requested type, so the value is cast to Space
            // at this assignment, and a view of another type under this ID throws
            // ClassCastException here.
            Space topSpacer = ViewBindings.findChildViewById(rootView, R.id.top_spacer);
            if (topSpacer != null) {
                id = R.id.body;
                TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
                if (body != null) {
                    id = R.id.body_text_secondary;
                    TextView bodyTextSecondary = ViewBindings.findChildViewById(rootView, R.id.body_text_secondary);
                    if (bodyTextSecondary != null) {
                        id = R.id.icon;
                        ImageView trialVipLabel = ViewBindings.findChildViewById(rootView, R.id.icon);
                        if (trialVipLabel != null) {
                            id = R.id.item_divider;
                            // This lookup and the other plain View lookups cannot fail on type;
                            // only their absence triggers the error path.
                            View surfacePrimary = ViewBindings.findChildViewById(rootView, R.id.item_divider);
                            if (surfacePrimary != null) {
                                id = R.id.item_divider_bottom;
                                View textSecondary = ViewBindings.findChildViewById(rootView, R.id.item_divider_bottom);
                                if (textSecondary != null) {
                                    id = R.id.start;
                                    // This lookup is typed MaterialButton; a plain Button under
                                    // start would throw ClassCastException at this assignment.
                                    MaterialButton start = ViewBindings.findChildViewById(rootView, R.id.start);
                                    if (start != null) {
                                        id = R.id.bottom_spacer;
                                        Space trialRewardCtaFill = ViewBindings.findChildViewById(rootView, R.id.bottom_spacer);
                                        if (trialRewardCtaFill != null) {
                                            id = R.id.trial_reward_cta;
                                            TextView captionOnPrimary = ViewBindings.findChildViewById(rootView, R.id.trial_reward_cta);
                                            if (captionOnPrimary != null) {
                                                id = R.id.trial_reward_cta_fill;
                                                TextView card = ViewBindings.findChildViewById(rootView, R.id.trial_reward_cta_fill);
                                                if (card != null) {
                                                    id = R.id.trial_reward_cta_fill_gradient;
                                                    View textPrimary = ViewBindings.findChildViewById(rootView, R.id.trial_reward_cta_fill_gradient);
                                                    if (textPrimary != null) {
                                                        id = R.id.trial_reward_cta_fill_icon;
                                                        TextView caption = ViewBindings.findChildViewById(rootView, R.id.trial_reward_cta_fill_icon);
                                                        if (caption != null) {
                                                            id = R.id.trial_reward_cta_fill_subtitle;
                                                            TextView overlay = ViewBindings.findChildViewById(rootView, R.id.trial_reward_cta_fill_subtitle);
                                                            if (overlay != null) {
                                                                id = R.id.trial_reward_cta_fill_tt;
                                                                View recyclerViewBottom = ViewBindings.findChildViewById(rootView, R.id.trial_reward_cta_fill_tt);
                                                                if (recyclerViewBottom != null) {
                                                                    // The order of the arguments, not the local names,
                                                                    // decides which field each view lands in. Swapping
                                                                    // two views of the same type here still compiles but
                                                                    // fills the wrong fields. Throws ClassCastException
                                                                    // if the root is not a ConstraintLayout.
                                                                    return new PerformanceTrackerBinding((ConstraintLayout) rootView, topSpacer, body, bodyTextSecondary, trialVipLabel, surfacePrimary, textSecondary, start, trialRewardCtaFill, captionOnPrimary, card, textPrimary, caption, overlay, recyclerViewBottom);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the 14 lookups returned null.
            break missingId;
        }
        // getResourceName gives the qualified "package:id/name" form. It throws
        // Resources.NotFoundException if id is not a known resource.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message ends with the resource
        // name, for example id/start when the button is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
