/*
 * Wraps a tab layout of three text views, status, message and start, under a LinearLayout root.
 * inflate creates the tree and passes it to bind, which finds the three children in that order and
 * builds the binding only when all of them are present. Otherwise it throws a NullPointerException
 * carrying the full resource name of the first id not found.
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
public final class SecurityTabBinding implements ViewBinding {
    @NonNull
    public final TextView status;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView start;

    @NonNull
    private final LinearLayout rootView;

    private SecurityTabBinding(@NonNull LinearLayout rootView, @NonNull TextView status, @NonNull TextView message, @NonNull TextView start) {
        this.rootView = rootView;
        this.status = status;
        this.message = message;
        this.start = start;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecurityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; adding to it is done by hand below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.whiteb_security_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecurityTabBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so a break leaves the id that failed: with status
        // found and message absent, the message named is whiteb_message.
        int id;
        missingId:
        {
            id = R.id.whiteb_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.whiteb_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.whiteb_start;
            TextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new SecurityTabBinding((LinearLayout) rootView, status, message, start);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
