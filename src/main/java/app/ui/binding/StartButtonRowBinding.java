/*
 * Binds the six required children of the start_button_row layout, two images, two spacers, a
 * material button and a text view, to final fields on one holder. inflate builds the layout and
 * hands its root to bind, which checks each child in a fixed order and either builds the holder or
 * throws an exception naming the first missing child. The root must be a ConstraintLayout for the
 * cast in bind to succeed.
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

public final class StartButtonRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final Space topSpacer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialButton startButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Space bottomSpacer;

    /**
     * leadingIcon receives the view with id arrow, and startButton receives the view with id
     * start; the other fields match their ids.
     */
    private StartButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull Space topSpacer, @NonNull ImageView image,
            @NonNull MaterialButton startButton, @NonNull TextView title,
            @NonNull Space bottomSpacer) {
        this.rootView = rootView;
        this.leadingIcon = arrow;
        this.topSpacer = topSpacer;
        this.image = image;
        this.startButton = startButton;
        this.title = title;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StartButtonRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the new root itself. When attachToParent is true, the
        // root is added to parent here, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.start_button_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartButtonRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup, so after the break id names the first null
            // child. For example, with arrow, top_spacer and image found but no start view, id
            // stays R.id.start.
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
            if (arrow != null) {
                id = R.id.top_spacer;
                Space topSpacer = ViewBindings.findChildViewById(rootView, R.id.top_spacer);
                if (topSpacer != null) {
                    id = R.id.image;
                    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
                    if (image != null) {
                        id = R.id.start;
                        MaterialButton start = ViewBindings.findChildViewById(rootView, R.id.start);
                        if (start != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                            if (title != null) {
                                id = R.id.bottom_spacer;
                                Space bottomSpacer = ViewBindings.findChildViewById(rootView, R.id.bottom_spacer);
                                if (bottomSpacer != null) {
                                    return new StartButtonRowBinding((ConstraintLayout) rootView, arrow, topSpacer, image, start, title, bottomSpacer);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // This is reached only through the break, since every successful path returns inside the
        // block. The thrown NullPointerException carries the full resource name of the missing id.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
