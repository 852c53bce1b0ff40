/*
 * Binds the black_step layout, which holds a message text and an action view typed as TextView
 * under a ConstraintLayout root. inflate builds the root, and bind resolves the two children in
 * order. The binding is returned only when both exist; otherwise bind throws with the resource
 * name of the missing ID.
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
public final class BlackStepBinding implements ViewBinding {
    @NonNull
    public final TextView messageText;

    /**
     * Declared as TextView, so a Button or any other TextView subclass placed under this ID also
     * satisfies the lookup.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    private final ConstraintLayout rootView;

    private BlackStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the ConstraintLayout root that bind casts;
        // attachToParent true then requires a non-null parent.
        View root = inflater.inflate(R.layout.black_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlackStepBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found.
        missingId:
        {
            id = R.id.black_message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.black_action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's root element
            // is of another type.
            return new BlackStepBinding((ConstraintLayout) rootView, messageText, actionButton);
        }
        // If the message text is missing, the action lookup is never made and the error names only
        // black_message_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
