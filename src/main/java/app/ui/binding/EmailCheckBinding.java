/*
 * Binds the hack_email_check layout: an EditText for input, a TextView for an error message and a
 * TextView used as the check control, under a LinearLayout root. bind resolves them in that order
 * and reports the first ID not found in a NullPointerException. inflate is the usual entry point
 * and always passes through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alterel.ultra.R;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class EmailCheckBinding implements ViewBinding {
    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView emailError;

    @NonNull
    public final TextView check;

    @NonNull
    private final LinearLayout rootView;

    private EmailCheckBinding(@NonNull LinearLayout rootView, @NonNull EditText emailInput, @NonNull TextView emailError, @NonNull TextView check) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.emailError = emailError;
        this.check = check;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false yields the LinearLayout root itself, not the parent,
        // which bind needs for its cast.
        View root = inflater.inflate(R.layout.hack_email_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmailCheckBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early on the first null lookup, and id then holds that lookup's ID; a
        // successful pass returns from inside the block and never reaches the throw.
        missingId:
        {
            id = R.id.hack_email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.hack_email_error;
            TextView emailError = ViewBindings.findChildViewById(rootView, id);
            if (emailError == null) {
                break missingId;
            }

            id = R.id.hack_email_check;
            // The check control is typed as TextView, so the layout may use a Button or plain
            // TextView here.
            TextView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout root is not a LinearLayout.
            return new EmailCheckBinding((LinearLayout) rootView, emailInput, emailError, check);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources, which would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
