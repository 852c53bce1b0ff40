/*
 * Binds one inflated layout to nine typed child views plus a ConstraintLayout root. It follows the
 * same inflate-then-bind flow as the other bindings: inflate creates the tree, and bind resolves
 * each child in a fixed order. bind returns a fully populated instance or throws for the first
 * missing ID. Some IDs are numeric literals and others come from the imported R class, but bind
 * treats both kinds alike.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.sdk.R;
import com.google.android.material.button.MaterialButton;

public final class ImageButtonsBinding implements ViewBinding {
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Typed as plain View, so any view class under this ID satisfies bind. Callers get no
     * divider-specific methods.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final Space bottomSpacer;

    /**
     * Exposed only through getRoot, which returns it as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ImageButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
                                @NonNull Space spacer, @NonNull ImageView rightIcon,
                                @NonNull View divider, @NonNull MaterialButton primaryButton,
                                @NonNull MaterialButton secondaryButton, @NonNull TextView titleText,
                                @NonNull TextView bodyText, @NonNull Space bottomSpacer) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.spacer = spacer;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named by a numeric resource ID instead of an R field, so the value only
        // means something against the resource table of the same build. Inflating with false
        // returns the new root rather than parent.
        View root = inflater.inflate(2131558462, parent, false);
        // A null parent with attachToParent set to true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageButtonsBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so the throw after the block can report exactly
        // which one failed.
        int id;
        missingId:
        {
            // Lookups run in constructor-argument order. Only the first missing view is reported,
            // and later ones are not checked.
            id = 2131361970;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131361996;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // This ID, like R.id.start below, is read from the imported R class rather than from a
            // literal.
            id = R.id.image;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131362204;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362573;
            // findChildViewById returns a generic type, so a view under this ID that is not a
            // MaterialButton fails with ClassCastException at this assignment rather than
            // returning null.
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.start;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = 2131362696;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362697;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = 2131362768;
            Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            // Reached only when all nine lookups were non-null. The cast still requires the root
            // itself to be a ConstraintLayout.
            return new ImageButtonsBinding((ConstraintLayout) rootView, leftIcon, spacer, rightIcon,
                    divider, primaryButton, secondaryButton, titleText, bodyText, bottomSpacer);
        }
        // If a literal ID has no entry in the resources, getResourceName throws
        // Resources.NotFoundException instead of the NullPointerException below.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
