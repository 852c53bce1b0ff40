/*
 * Wraps a row layout with two text views, a label and a value, under a LinearLayout root. inflate
 * creates the view tree and passes it to bind, which looks up each child by id and only then calls
 * the private constructor. An instance therefore always holds both views; a view that cannot be
 * found ends in a NullPointerException naming its id.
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
public final class SecurityRowBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    private final LinearLayout rootView;

    private SecurityRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecurityRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.whiteb_security_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecurityRowBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the id last looked up, so after a break it names the first view not found: with
        // the label present and the value absent, the message names whiteb_row_value.
        missingId:
        {
            id = R.id.whiteb_row_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.whiteb_row_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new SecurityRowBinding((LinearLayout) rootView, label, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
