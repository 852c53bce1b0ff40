/*
 * Binds the three required children of the icon_button layout, a button, an image and a text view,
 * to final fields so callers reach them without further lookups. inflate creates the layout and
 * passes its root to bind, which looks up each child in turn and either builds the holder or
 * throws an exception naming the first child it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.sdk.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private IconButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attach makes inflate return the layout's own root instead of the
        // parent, while the parent still supplies layout params. Because attaching is then done by
        // hand below, parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.icon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconButtonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving the block early keeps the id of the first
        // missing child; with a button found but no icon, id ends as R.id.icon.
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
                if (icon != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        return new IconButtonBinding((ConstraintLayout) rootView, button, icon, title);
                    }
                }
            }
            break missingId;
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
