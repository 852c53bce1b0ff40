/*
 * Binds the whiteb_security_result layout: a headline, a details text, a LinearLayout of rows and
 * a done control, under a LinearLayout root. inflate creates the root and hands it to bind. bind
 * resolves the four children in order and builds the binding only when all are present. Otherwise
 * it throws, naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alterel.ultra.R;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class SecurityResultBinding implements ViewBinding {
    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView details;

    /**
     * rows is a container rather than a leaf view, so callers can add row views into it at run
     * time through this reference.
     */
    @NonNull
    public final LinearLayout rows;

    @NonNull
    public final TextView done;

    @NonNull
    private final LinearLayout rootView;

    private SecurityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView headline, @NonNull TextView details, @NonNull LinearLayout rows, @NonNull TextView done) {
        this.rootView = rootView;
        this.headline = headline;
        this.details = details;
        this.rows = rows;
        this.done = done;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecurityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the LinearLayout root that bind casts;
        // adding to the parent happens only afterwards.
        View root = inflater.inflate(R.layout.whiteb_security_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecurityResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this block leaves id naming the view that
        // was not found.
        missingId:
        {
            id = R.id.whiteb_headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.whiteb_details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.whiteb_rows;
            // The cast to LinearLayout happens at this assignment, so a rows view of another
            // container type throws ClassCastException rather than reporting it missing.
            LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
            if (rows == null) {
                break missingId;
            }

            id = R.id.whiteb_done;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            // Built only after all four lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new SecurityResultBinding((LinearLayout) rootView, headline, details, rows, done);
        }
        // The message uses the qualified name, for example one ending in id/whiteb_done when the
        // done control is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
