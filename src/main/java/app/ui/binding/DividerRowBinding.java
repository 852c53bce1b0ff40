/*
 * Wraps one inflated row layout and gives callers typed references to its seven child views and
 * its ConstraintLayout root. Callers either call inflate, which builds the layout and then hands
 * it to bind, or call bind on a view they already hold. bind looks up each child by ID in a fixed
 * order. It then either builds the object through the private constructor or throws, naming the
 * first ID it could not find. Every field is final, so one instance stays tied to one view tree.
 */
package app.ui.binding;

import com.alterel.ultra.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class DividerRowBinding implements ViewBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final MaterialDivider divider;

    /**
     * bind fills this from the apps_trust_icon ID.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * bind fills this from the apps_settings_button ID.
     */
    @NonNull
    public final MaterialButton primaryButton;

    /**
     * bind fills this from the apps_uninstall_button ID.
     */
    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Kept as ConstraintLayout rather than View, so getRoot can return the narrower type through a
     * covariant override of ViewBinding.getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, so every instance holds views that were all found.
     */
    private DividerRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
                              @NonNull TextView titleText, @NonNull TextView bodyText,
                              @NonNull MaterialDivider divider, @NonNull ImageView closeIcon,
                              @NonNull MaterialButton primaryButton,
                              @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.divider = divider;
        this.closeIcon = closeIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerRowBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new row itself rather than parent, which is the
        // view bind needs. parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.apps_app_permissions, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown while the row
        // is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static DividerRowBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so after a break id still holds the ID that was
        // missing.
        int id;
        // A failed lookup breaks out of this block to the throw below. A successful run leaves
        // only through the return.
        missingId:
        {
            id = R.id.apps_app_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.apps_app_name;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.apps_app_details;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.apps_app_divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.apps_trust_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.apps_settings_button;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.apps_uninstall_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type fails here
            // with ClassCastException, even when all children were found.
            return new DividerRowBinding((ConstraintLayout) rootView, iconView, titleText, bodyText,
                    divider, closeIcon, primaryButton, secondaryButton);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
