/*
 * Binds the memory_card layout, which holds a title, a detail text, a label and a material start
 * button under a ConstraintLayout root. inflate always passes through bind. bind fetches the four
 * children in that order and builds the binding only when each is present. When a lookup fails, it
 * throws with the resource name of the first missing ID.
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
import com.google.android.material.button.MaterialButton;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class ListCardBinding implements ViewBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView label;

    @NonNull
    public final MaterialButton startButton;

    @NonNull
    private final ConstraintLayout rootView;

    private ListCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView detailText, @NonNull TextView label, @NonNull MaterialButton startButton) {
        this.rootView = rootView;
        this.title = title;
        this.detailText = detailText;
        this.label = label;
        this.startButton = startButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is memory_card; edits to the views bound here belong in that layout
        // file.
        View root = inflater.inflate(R.layout.memory_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so when control leaves the block early, id names the view
        // that was not found.
        missingId:
        {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The startButton field is filled from the view with ID start, which must be a
            // MaterialButton or the cast at the assignment throws.
            id = R.id.start;
            MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            // Built only after all four lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ListCardBinding((ConstraintLayout) rootView, title, detailText, label, startButton);
        }
        // The message gives the qualified name, so a missing label produces one ending in
        // id/label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
