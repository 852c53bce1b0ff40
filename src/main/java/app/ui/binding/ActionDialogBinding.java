/*
 * Holds typed references to the title text, the two material buttons and the cancel image inside
 * the action_dialog layout, whose root must be a FrameLayout. inflate creates the layout and hands
 * its root to bind. bind looks up each child by ID in a fixed order and either builds the binding
 * or throws, naming the first ID it could not find. Callers show getRoot and use the public fields
 * to set text and listeners.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alterel.ultra.R;
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton neutralButton;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    private final FrameLayout rootView;

    private ActionDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull MaterialButton positiveButton, @NonNull MaterialButton neutralButton, @NonNull ImageView cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.neutralButton = neutralButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root rather than the parent, which is the
        // view bind expects to search and cast; the later addView gives the same tree as attaching
        // during inflation.
        View root = inflater.inflate(R.layout.action_dialog, parent, false);
        // parent is marked nullable, but passing true with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block, and id still holds the ID that
        // failed, so the message below names the right view.
        missingId:
        {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.positive_button;
            MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.neutral_button;
            MaterialButton neutralButton = ViewBindings.findChildViewById(rootView, id);
            if (neutralButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the layout root is not a FrameLayout.
            return new ActionDialogBinding((FrameLayout) rootView, titleText, positiveButton, neutralButton, cancelButton);
        }
        // getResourceName gives the qualified package:id/name form, so a missing cancel image
        // yields a message ending in id/cancel_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
